/*
 * Status window shown once a connection is made: it displays a fixed connected message and offers
 * a Disconnect button. Clicking Disconnect and closing the window both call disconnect on the
 * given RemoteController with the same message. The constructor lays out and shows the dialog
 * itself, so callers need not call show.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.Net.RemoteController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DialogConnectionStatus extends JDialog
{

    private RemoteController _remoteController;
    private JTextArea _connectionStatus;
    private JButton _buttonDisconnect;    

    public DialogConnectionStatus(RemoteController myRemoteController)
    {
        addWindowListener(new MyWindowListener());
        setTitle("Connection Status");

        _remoteController = myRemoteController;

        _connectionStatus = new JTextArea("Connected, press\n\"Start 2 player\" to begin\nplaying with opponent");
        _connectionStatus.setEditable(false);

        _buttonDisconnect = new JButton("Disconnect");
        _buttonDisconnect.addActionListener(new MyButtonListener());

        JPanel labelPanel = new JPanel();
        // Matching the panel background makes the read-only text area look like a plain label.
        _connectionStatus.setBackground(labelPanel.getBackground());
        
        JPanel buttonPanel = new JPanel();                        

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.add(labelPanel);
        mainPanel.add(buttonPanel);
        
        labelPanel.add(_connectionStatus);
        buttonPanel.add(_buttonDisconnect);

        setContentPane(mainPanel);

        pack();
        show();
    }

    private class MyButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Only the controller acts here; this listener does not dispose the dialog itself.
            _remoteController.disconnect("You have disconnected from the opponent");
        }
    }

    private class MyWindowListener extends WindowAdapter
    {
        public void windowClosing(WindowEvent e)
        {
            // Closing the window disconnects too, using the same message as the button.
            _remoteController.disconnect("You have disconnected from the opponent");
        }
    }
}

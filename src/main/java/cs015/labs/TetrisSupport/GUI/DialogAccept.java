/*
 * Dialog for the waiting side of a two-machine game. It shows the local IP address. On Accept it
 * builds a RemoteController with no address and starts a RemoteControllerAcceptor thread, handing
 * it that controller and this dialog. Close stops the pending accept and interrupts the thread
 * when one was started, then disposes the dialog. The controller and acceptor fields stay null
 * until Accept is pressed, which the Close branch relies on.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;
import cs015.labs.TetrisSupport.Net.RemoteController;
import cs015.labs.TetrisSupport.Net.RemoteControllerAcceptor;
import cs015.labs.TetrisSupport.SelectedTetrisPiece;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogAccept extends JDialog
{
    /**
     * Kept because inside the Actn listener "this" refers to the listener, yet the acceptor needs
     * the dialog itself.
     */
    private DialogAccept self = this;
    
    private CompetitionUpdator _competitionUpdator;
    private SelectedTetrisPiece _controller, _controlledPiece;
    
    private RemoteController _remoteController;
    private RemoteControllerAcceptor _remoteControllerAcceptor;
    
    private JButton _buttonAccept, _buttonCancel;
    private JLabel _labelLocalAddress;

    public DialogAccept(CompetitionUpdator competitionUpdator, SelectedTetrisPiece controller, SelectedTetrisPiece controlledPiece)
    {
        setTitle("Accept Connection"); 
        
        _competitionUpdator = competitionUpdator;
        _controller = controller;
        _controlledPiece = controlledPiece;
        
        // Get the current host's IP address
        String ipAddress = new String();
        try
        {
            // Any failure to find the local host falls back to a placeholder text instead of
            // leaving the address blank.
            ipAddress = InetAddress.getLocalHost().getHostAddress();
        }
        catch(Exception e)
        {
            ipAddress = "--unknown--";
        }
        _labelLocalAddress = new JLabel();
        _labelLocalAddress.setText("Your IP address to connect to is: " + ipAddress);
        
        _buttonAccept = new JButton("Accept Connection");
        _buttonAccept.addActionListener(new Actn());
        
        _buttonCancel = new JButton("Close");
        _buttonCancel.addActionListener(new Actn());

        JPanel mainPanel = new JPanel();        
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        
        JPanel labelPanel = new JPanel();
        labelPanel.add(_labelLocalAddress);
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(_buttonAccept);
        buttonPanel.add(_buttonCancel);

        mainPanel.add(labelPanel);
        mainPanel.add(buttonPanel);

        setContentPane(mainPanel);
        pack();
    }

    private class Actn implements ActionListener
    {
        
        public void actionPerformed(ActionEvent e)
        {
            if(e.getSource() == _buttonCancel)
            {
                // Both fields are set together in the Accept branch, so a non-null acceptor means
                // the controller is set too.
                if(_remoteControllerAcceptor != null)
                {
                    _remoteController.stopAccept();
                    _remoteControllerAcceptor.interrupt();
                }
                dispose();
            }
            else if(e.getSource() == _buttonAccept)
            {
                _remoteController = new RemoteController(null, 
                                        _competitionUpdator, _controller, _controlledPiece);
                _buttonAccept.setText("Waiting Connection...");
                // Disabling the button stops a second press from creating another controller and
                // thread while one is pending.
                _buttonAccept.setEnabled(false);
                _remoteControllerAcceptor = new RemoteControllerAcceptor(_remoteController, self);
                _remoteControllerAcceptor.start();
            }
        }
    }
}

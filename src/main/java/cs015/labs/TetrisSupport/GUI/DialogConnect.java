/*
 * Dialog for the connecting side: the user enters an IP address or host name. That input is
 * resolved and wrapped in a RemoteController along with the updator and both pieces, and the
 * controller then connects. Pressing Enter in the field and clicking Connect run the same path,
 * while Cancel only disposes. The dialog closes on success. When resolving or connecting fails it
 * stays open with an error message, so the user can try again.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;
import cs015.labs.TetrisSupport.Net.RemoteController;
import cs015.labs.TetrisSupport.SelectedTetrisPiece;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DialogConnect extends JDialog
{
    private CompetitionUpdator _competitionUpdator;
    private SelectedTetrisPiece _controller, _controlledPiece;

    private JTextField _addressTextField;
    private JButton _buttonConnect, _buttonCancel;

    public DialogConnect(CompetitionUpdator competitionUpdator, SelectedTetrisPiece controller, SelectedTetrisPiece controlledPiece)
    {
        setTitle("Begin connection");
        
        _competitionUpdator = competitionUpdator;
        _controller = controller;
        _controlledPiece = controlledPiece;
        
        _addressTextField = new JTextField(25);
        // Listening on the field lets Enter trigger a connection attempt exactly like the Connect
        // button.
        _addressTextField.addActionListener(new Actn());
        
        _buttonConnect = new JButton("Connect");
        _buttonConnect.addActionListener(new Actn());
        
        _buttonCancel = new JButton("Cancel");
        _buttonCancel.addActionListener(new Actn());

        JPanel mainPanel = new JPanel();        
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        
        JPanel textPanel = new JPanel();
        textPanel.setBorder(BorderFactory.createTitledBorder("IP address / Host name to connect to:"));
        textPanel.add(_addressTextField);
        
        JPanel textPanelContainer = new JPanel();
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(_buttonConnect);
        buttonPanel.add(_buttonCancel);

        // The titled text panel sits inside a plain container panel, added a few lines further
        // down before pack lays everything out.
        mainPanel.add(textPanelContainer);
        mainPanel.add(buttonPanel);
        
        textPanelContainer.add(textPanel);
        
        setContentPane(mainPanel);
        pack();
    }

    private class Actn implements ActionListener
    {
        
        public void actionPerformed(ActionEvent e)
        {
            if(e.getSource() == _buttonCancel)
            {
                dispose();
            }
            else if(e.getSource() == _buttonConnect
                    || e.getSource() == _addressTextField)
            {
                RemoteController controller = null;
                InetAddress address = null;
                try
                {
                    // getByName accepts either a literal IP address or a host name; any failure
                    // shows an error and returns, leaving the dialog open.
                    address = InetAddress.getByName(_addressTextField.getText());
                }
                catch(Exception ee)
                {
                    JOptionPane.showMessageDialog(_buttonConnect, 
                            "Cannot resolve the address", "Connection Error", 
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // A new controller is built for each attempt, and its connect result alone decides
                // whether the dialog closes.
                controller = new RemoteController(address, _competitionUpdator, 
                        _controller, _controlledPiece);
                boolean successful = controller.connect();
                if(successful)
                    dispose();
                else
                    JOptionPane.showMessageDialog(_buttonConnect, 
                            "Cannot connect to the host", "Connection Error", 
                            JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}

/*
 * Button that ends the whole program by exiting the JVM with status 0 when pressed.
 */
package cs015.labs.TetrisSupport.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonQuit extends JButton
{
    
    //constructor
    public ButtonQuit(String title)
    {
        super(title);        
        addActionListener(new Actn());
        // A mouse click therefore does not take focus away from the component that had it.
        setRequestFocusEnabled(false);
    }
    
    //keeps the button out of keyboard focus traversal
    public boolean isFocusTraversable()
    {
        return false;
    }
    
    private class Actn implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
           System.exit(0);
        }
    }
}

/*
 * Button that calls stop on the shared CompetitionUpdator each time it is pressed, without taking
 * keyboard focus.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonStop extends JButton
{
    private CompetitionUpdator _competitionUpdator;
    
    //constructor
    public ButtonStop(String title, CompetitionUpdator myUpdator)
    {
        super(title);        
        _competitionUpdator = myUpdator;
        addActionListener(new Actn());
        // A click does not move focus onto the button, which together with isFocusTraversable
        // below keeps focus where it was.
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
            _competitionUpdator.stop();
        }
    }
}

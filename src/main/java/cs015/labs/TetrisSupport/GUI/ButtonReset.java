/*
 * Button that, when pressed, pushes a fixed two-player flag and a settable AI flag into the shared
 * CompetitionUpdator.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonReset extends JButton
{

    private CompetitionUpdator _competitionUpdator;
    private boolean _twoPlayer;
    /**
     * Only read on a click, so a change made through setAIControlled takes effect at the next
     * press, not at once.
     */
    private boolean _aiControlled;

    //constructor
    public ButtonReset(String title, CompetitionUpdator myUpdator, boolean myTwoPlayer)
    {
        super(title);        
        _competitionUpdator = myUpdator;
        _twoPlayer = myTwoPlayer;
        addActionListener(new Actn());
        setRequestFocusEnabled(false);
        //by default, AI control is off
        _aiControlled = false;
    }
    
    //set AI controlled or not
    public void setAIControlled(boolean isControlled) 
    {
        _aiControlled = isControlled;    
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
            // The AI flag is applied before the two-player flag, and both values come from this
            // button rather than from the updator.
            _competitionUpdator.setAIControlled(_aiControlled);
            _competitionUpdator.setTwoPlayer(_twoPlayer);
        }
    }
}

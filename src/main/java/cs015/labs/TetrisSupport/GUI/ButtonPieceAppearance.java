/*
 * Swing button that opens a piece-appearance dialog for the two given boards whenever it is
 * clicked.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.TetrisBoard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonPieceAppearance extends JButton
{
    private TetrisBoard _board1, _board2;
    
    //constructor
    public ButtonPieceAppearance(String title, TetrisBoard myBoard1, TetrisBoard myBoard2)
    {
        super(title);        
        _board1 = myBoard1;
        _board2 = myBoard2;
        addActionListener(new Actn());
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
            // Each click builds a fresh dialog for both boards and shows it, so no dialog is kept
            // or reused between clicks.
            new DialogPieceAppearance(_board1, _board2).show();
        }
    }
}

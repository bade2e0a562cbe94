/*
 * AI command whose execute simply calls moveLeft on the piece given to its constructor.
 */
package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;

public class AICommandMoveLeft extends AICommand
{
    public AICommandMoveLeft(SelectedTetrisPiece myCurrentPiece)
    {
        super(myCurrentPiece);
    }
    
    public void execute()
    {
        _currentPiece.moveLeft();
    }
}

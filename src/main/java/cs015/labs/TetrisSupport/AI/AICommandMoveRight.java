/*
 * AI command whose execute simply calls moveRight on the piece given to its constructor.
 */
package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;

public class AICommandMoveRight extends AICommand
{
    public AICommandMoveRight(SelectedTetrisPiece myCurrentPiece)
    {
        super(myCurrentPiece);
    }
    
    public void execute()
    {
        _currentPiece.moveRight();
    }
}

package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;

public class AICommandRotate extends AICommand
{
    /**
     * Constructor for AICommandRotate
     * @param myCurrentPiece
     */
    public AICommandRotate(SelectedTetrisPiece myCurrentPiece)
    {
        super(myCurrentPiece);
    }
    
    /**
     * Method that rotates current piece
     */
    public void execute()
    {
        // Rotates the piece given at construction, not whichever piece is current later.
        _currentPiece.rotate();
    }
}

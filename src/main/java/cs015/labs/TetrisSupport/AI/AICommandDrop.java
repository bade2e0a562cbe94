package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;

/**
 * Drops the piece given at construction, even if another piece has become current since.
 */
public class AICommandDrop extends AICommand
{
    /**
     * Constructor for AICommandDrop
     * @param myCurrentPiece
     */
    public AICommandDrop(SelectedTetrisPiece myCurrentPiece)
    {
        super(myCurrentPiece);
    }
    
    /**
     * Method that drops current piece 
     */
    public void execute()
    {
        _currentPiece.drop();
    }
}

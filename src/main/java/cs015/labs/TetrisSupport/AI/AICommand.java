/*
 * Base type for AI moves: each subclass applies one action to the piece it was built with.
 */
package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;

public abstract class AICommand
{
    protected SelectedTetrisPiece _currentPiece;
    
    /**
     * Constructor for AICommand
     * @param myCurrentPiece
     */
    public AICommand(SelectedTetrisPiece myCurrentPiece)
    {
        _currentPiece = myCurrentPiece;
    }
    
    abstract public void execute();
}

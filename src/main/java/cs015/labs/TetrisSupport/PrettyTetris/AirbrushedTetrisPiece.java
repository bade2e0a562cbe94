/*
 * Builds pieces whose squares are AirbrushedTetrisSquare: the superclass picks the colors and
 * builds the squares, then each square is swapped for an airbrushed one at the same location.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;

import java.awt.Point;

/*
Subclass of ColorTetrisPiece that uses AirbrushedTetrisSquare, which in turn
extends ColorTetrisSquare.
*/

public class AirbrushedTetrisPiece extends ColorTetrisPiece
{
    public AirbrushedTetrisPiece(TetrisBoard myBoard)
    {
        super(myBoard);
    }

    public void makePiece(Point[] myLocations, Point myCenterPoint, boolean myRotatable)
    {
        super.makePiece(myLocations, myCenterPoint, myRotatable);
        
        for (int i = 0; i < _squares.length; i++)
            _squares[i] = new AirbrushedTetrisSquare(_squares[i].getLocation(), _fillColor, _frameColor);
    }
    
    /**
     * Returns an AirbrushedTetrisPiece so the copy keeps the airbrushed drawing; the squares,
     * location, center and level come from this piece.
     */
    public TetrisPiece copy()
    {
        AirbrushedTetrisPiece newCopy = new AirbrushedTetrisPiece(_board);
        
        newCopy.setSquares(_squares);
        newCopy._location = _location;
        newCopy._centerPoint = _centerPoint;
        
        newCopy.setLevel(_level);
            
        return newCopy;
    }
}

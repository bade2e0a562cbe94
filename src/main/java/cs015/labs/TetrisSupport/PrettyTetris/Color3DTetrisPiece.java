/*
 * Builds pieces whose squares are Color3DTetrisSquare, keeping the location and colors the
 * superclass gave each square.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;

import java.awt.Point;

/*
Subclass of ColorTetrisPiece that uses Color3DTetrisSquare, which in turn
extends ColorTetrisSquare.
*/

public class Color3DTetrisPiece extends ColorTetrisPiece
{
    public Color3DTetrisPiece(TetrisBoard myBoard)
    {
        super(myBoard);
    }

    public void makePiece(Point[] myLocations, Point myCenterPoint, boolean myRotatable)
    {
        super.makePiece(myLocations, myCenterPoint, myRotatable);
        
        for (int i = 0; i < _squares.length; i++)
            _squares[i] = new Color3DTetrisSquare(_squares[i].getLocation(), _fillColor, _frameColor);
    }
    
    /**
     * The copy stays a Color3DTetrisPiece so its squares keep the 3D drawing; the squares,
     * location, center and level come from this piece.
     */
    public TetrisPiece copy()
    {
        Color3DTetrisPiece newCopy = new Color3DTetrisPiece(_board);
        
        newCopy.setSquares(_squares);
        newCopy._location = _location;
        newCopy._centerPoint = _centerPoint;
        
        newCopy.setLevel(_level);
            
        return newCopy;
    }
}

/*
 * Builds pieces whose squares are Linked3DTetrisSquare, carrying over each square's location, the
 * piece's colors and the four edge-drawing flags set on the squares by the superclass.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;

import java.awt.Point;

public class Linked3DTetrisPiece extends LinkedTetrisPiece
{
    public Linked3DTetrisPiece(TetrisBoard myBoard)
    {
        super(myBoard);
    }
    
    public void makePiece(Point[] myLocations, Point myCenterPoint, boolean myRotatable)
    {
        super.makePiece(myLocations, myCenterPoint, myRotatable);
        
        for (int i = 0; i < _squares.length; i++)
        {
            // The casts need every square left by super.makePiece() to be a LinkedTetrisSquare, or
            // a ClassCastException is thrown; the flags are read before the square is replaced.
            boolean topEdge = ((LinkedTetrisSquare) _squares[i])._drawTopEdge;
            boolean bottomEdge = ((LinkedTetrisSquare) _squares[i])._drawBottomEdge;
            boolean leftEdge = ((LinkedTetrisSquare) _squares[i])._drawLeftEdge;
            boolean rightEdge = ((LinkedTetrisSquare) _squares[i])._drawRightEdge;
            _squares[i] = new Linked3DTetrisSquare(_squares[i].getLocation(), _fillColor, _frameColor, topEdge, bottomEdge, leftEdge, rightEdge);
        }
    }
    
    /**
     * The copy stays a Linked3DTetrisPiece; the squares, location, center and level come from this
     * piece.
     */
    public TetrisPiece copy()
    {
        Linked3DTetrisPiece newCopy = new Linked3DTetrisPiece(_board);
        
        newCopy.setSquares(_squares);
        newCopy._location = _location;
        newCopy._centerPoint = _centerPoint;
        
        newCopy.setLevel(_level);
            
        return newCopy;
    }
}

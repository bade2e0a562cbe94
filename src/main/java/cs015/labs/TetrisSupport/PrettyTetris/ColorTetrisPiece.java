/*
 * Gives each piece a fill color chosen by its shape and replaces its squares with
 * ColorTetrisSquare in that fill and the frame color. Subclasses call this makePiece first and
 * then swap the squares for their own kind, reusing _fillColor and _frameColor.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;

import java.awt.Color;
import java.awt.Point;

public class ColorTetrisPiece extends TetrisPiece
{
    /**
     * These are defaults until makePiece() sets the fill from the shape; nothing in this class
     * changes the frame color.
     */
    protected Color _fillColor = Color.white;
    protected Color _frameColor = Color.black;

    public ColorTetrisPiece(TetrisBoard myBoard)
    {
        super(myBoard);
    }

    public void makePiece(Point[] myLocations, Point myCenterPoint, boolean myRotatable)
    {
        super.makePiece(myLocations, myCenterPoint, myRotatable);
        
        // Must come before the squares are built, because each square keeps the color it is given.
        _fillColor = findColor(myLocations);
        
        for (int i = 0; i < _squares.length; i++)
            _squares[i] = new ColorTetrisSquare(_squares[i].getLocation(), _fillColor, _frameColor);
    }
    
    public Color findColor(Point[] squareLocations)
    {
        Color newColor = Color.gray;

        // The comparison is by reference, so only the exact shared shape arrays match; an array
        // with equal contents falls through to gray.
        if (squareLocations == L_LOCATION) newColor = Color.yellow;
        if (squareLocations == J_LOCATION) newColor = Color.pink;
        if (squareLocations == Z_LOCATION) newColor = Color.green;
        if (squareLocations == S_LOCATION) newColor = Color.cyan;
        if (squareLocations == T_LOCATION) newColor = Color.white;
        if (squareLocations == I_LOCATION) newColor = Color.blue;
        if (squareLocations == O_LOCATION) newColor = Color.red;

        return newColor;
    }
    
    public TetrisPiece copy()
    {
        ColorTetrisPiece newCopy = new ColorTetrisPiece(_board);
        
        newCopy.setSquares(_squares);
        newCopy._location = _location;
        newCopy._centerPoint = _centerPoint;
        
        newCopy.setLevel(_level);
            
        return newCopy;
    }
}

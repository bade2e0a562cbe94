package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * A specific type of square in a TetrisPiece that extends the ColorTetrisSquare 
 * concept to draw with linked edges so that a TetrisPiece has no interior lines. 
 */
public class LinkedTetrisSquare extends ColorTetrisSquare {
    
    //INSTANCE VARIABLES
    protected boolean _drawTopEdge;
    /**
     * Each flag is true when that side borders no square of the same piece and its frame line is
     * drawn.
     */
    protected boolean _drawBottomEdge;
    protected boolean _drawLeftEdge;
    protected boolean _drawRightEdge;
    
    /**
     * Creates a LinkedTetrisSquare that also has four additional booleans that 
     * say which of its edges should be drawn.
     * @param myLocation the Point of the Square's location in the board
     * @param myFillColor the color of this Square's inside
     * @param myFrameColor the color of this Square's lines
     * @param myDrawTop the boolean value of whether it should draw its top edge or not
     * @param myDrawBottom the boolean value of whether it should draw its bottom edge or not
     * @param myDrawLeft the boolean value of whether it should draw its left edge or not
     * @param myDrawRight the boolean value of whether it should draw its right edge or not
     */
    public LinkedTetrisSquare(Point myLocation, Color myFillColor, 
            Color myFrameColor, boolean myDrawTop, boolean myDrawBottom, boolean myDrawLeft, boolean myDrawRight) {
        super(myLocation, myFillColor,myFrameColor);
        _drawTopEdge = myDrawTop;
        _drawBottomEdge = myDrawBottom;
        _drawLeftEdge = myDrawLeft;
        _drawRightEdge = myDrawRight;
    }

    /** Returns a copy of this LinkedTetrisSquare.
     * @return a new instance of an LinkedTetrisSquare based on the specifications of the one on which it 
     * was called
     */
    @Override
    public TetrisSquare copy() {
        // Copies all four edge flags along with the location and colors.
        return new LinkedTetrisSquare(getLocation(), _fillColor, _frameColor, _drawTopEdge, _drawBottomEdge, _drawLeftEdge, _drawRightEdge);
    }
    

    /**
     * Draws the square out of the Graphics g at the Location specified in _location,
     * expanded by the SIZE dimensions. Check each of the boolean values to determine
     * whether the edge is linked to another LinkedTetrisSquare or not, in which it 
     * will or will not be drawn.
     * @param g the Graphics object used to draw the square
     */
    @Override
    public void draw(Graphics g) {
        Color oldColor = g.getColor();
        g.setColor(_fillColor);
        // The fill goes first so the frame lines paint over it.
        g.fillRect(_location.x*SIZE.width,_location.y*SIZE.height,SIZE.width,SIZE.height);
        g.setColor(_frameColor);
        // Lines run to (x + 1) * SIZE, one pixel past the filled area. With a width of 20 at x =
        // 2, the fill covers 40 to 59 and the right edge lands on 60.
        if(_drawTopEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width, _location.y*SIZE.height); 
        if(_drawBottomEdge) g.drawLine(_location.x*SIZE.width, (_location.y + 1)*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height); 
        if(_drawLeftEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, _location.x*SIZE.width, (_location.y + 1)*SIZE.height); 
        if(_drawRightEdge) g.drawLine((_location.x + 1)*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height); 
        g.setColor(oldColor);
    }
    
    /**
     * Method that rotates each of the orientations (the booleans for each of the four
     * possible lines from each square) by 90 degrees:
     * right becomes top, top becomes left, left becomes bottom, and bottom becomes
     * right.  Called by the LinkedTetrisPiece class when necessary.
     */
    public void rotate() {
        // All four new values are read before any field is written. Assigning in place would read
        // flags that were already overwritten. Four calls bring back the original flags.
        boolean newDrawTop, newDrawLeft, newDrawBottom, newDrawRight;
        
        newDrawTop = _drawRightEdge;
        newDrawLeft = _drawTopEdge;
        newDrawBottom = _drawLeftEdge;
        newDrawRight = _drawBottomEdge;
        
        _drawTopEdge = newDrawTop;
        _drawLeftEdge = newDrawLeft;
        _drawBottomEdge = newDrawBottom;
        _drawRightEdge = newDrawRight;
        
    }
}

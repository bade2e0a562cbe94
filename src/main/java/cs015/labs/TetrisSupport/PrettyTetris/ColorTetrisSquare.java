package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/*
Subclass of TetrisSquare that draws the square filled with a fill color and
outlined with a frame color; used by ColorTetrisPiece.
*/

public class ColorTetrisSquare extends TetrisSquare
{
    protected Color _fillColor, _frameColor;
    
    public ColorTetrisSquare(Point myLocation, Color myFillColor, Color myFrameColor)
    {
        super(myLocation);
        
        _fillColor = myFillColor;
        _frameColor = myFrameColor;
    }

    public TetrisSquare copy()
    {
        return new ColorTetrisSquare(getLocation(), _fillColor, _frameColor);
    }
    
    /**
     * drawRect spans width+1 by height+1 pixels, so the outline reaches one pixel past the fill
     * into the next cell.
     */
    public void draw(Graphics g)
    {
        Color oldColor = g.getColor();
        g.setColor(_fillColor);
        g.fillRect(_location.x*SIZE.width, _location.y*SIZE.height, SIZE.width, SIZE.height);
        g.setColor(_frameColor);
        g.drawRect(_location.x*SIZE.width, _location.y*SIZE.height, SIZE.width, SIZE.height);
        // Restores the caller's colour so later drawing is unaffected.
        g.setColor(oldColor);
    }
}

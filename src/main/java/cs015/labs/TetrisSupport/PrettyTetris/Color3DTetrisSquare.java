/*
 * Draws a square cell as a raised 3D rectangle in its fill color, at its grid position scaled by
 * SIZE, and restores the caller's Graphics color afterwards.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/*
Subclass of ColorTetrisSquare that uses Graphics.fill3DRect() and
Graphics.draw3DRect() to draw the square on the screen.
*/

public class Color3DTetrisSquare extends ColorTetrisSquare 
{
    public Color3DTetrisSquare(Point myLocation, Color myFillColor, Color myFrameColor)
    {
        super(myLocation, myFillColor, myFrameColor);
    }
    
    public TetrisSquare copy()
    {
        return new Color3DTetrisSquare(getLocation(), _fillColor, _frameColor);
    }
    
    /**
     * Fill only, with no frame.
     */
    public void draw(Graphics g)
    {
        Color oldColor = g.getColor();
        g.setColor(_fillColor);
        g.fill3DRect(_location.x*SIZE.width, _location.y*SIZE.height, SIZE.width, SIZE.height, true);
        g.setColor(oldColor);
    }
    
    /**
     * Adds a raised 3D outline in the frame color over the raised fill.
     */
    public void drawPiece(Graphics g)
    {
        Color oldColor = g.getColor();
        g.setColor(_fillColor);
        g.fill3DRect(_location.x*SIZE.width, _location.y*SIZE.height, SIZE.width, SIZE.height, true);
        g.setColor(_frameColor);
        g.draw3DRect(_location.x*SIZE.width, _location.y*SIZE.height, SIZE.width, SIZE.height, true);
        g.setColor(oldColor);
    }
}

package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * A TetrisSquare type that is a combination of the LinkedTetrisSquare and 3DTetrisSquare
 */
public class Linked3DTetrisSquare extends LinkedTetrisSquare {
    
    public Linked3DTetrisSquare(Point myLocation, Color myFillColor,
            Color myFrameColor, boolean myDrawTop, boolean myDrawBottom,
            boolean myDrawLeft, boolean myDrawRight) {
        super(myLocation, myFillColor, myFrameColor, myDrawTop, myDrawBottom,
                myDrawLeft, myDrawRight);
        
        
    }


    /**
     * Keeps the subclass and all four edge flags, so a copy still draws with 3D shading and the
     * same links.
     */
    @Override
    public TetrisSquare copy() {
        return new Linked3DTetrisSquare(getLocation(), _fillColor, _frameColor, _drawTopEdge, _drawBottomEdge, 
                _drawLeftEdge, _drawRightEdge);
    }
    
    /**
     * Draws the square out of the Graphics g at the Location specified in _location,
     * expanded by the SIZE dimensions.  Squares without "half links" to neighboring
     * squares within their content have light outlining, whereas squares with content
     * on the right or on the bottom have shading to signify that they are speciifc
     * objects inside the larger piece. Squares without "full links" have dark outlining,
     * whereas squares with outlining on the right or on the left have lighter outlining.
     * @param g the Graphics object used to draw the square
     */
    @Override
    public void draw(Graphics g) {
        Color oldColor = g.getColor();
        // Doubles each channel to lighten it. If doubling would pass 255, it moves halfway toward
        // 255 instead, so the result never exceeds 254 and stays valid for Color. For example, 100
        // becomes 200, and 200 becomes 127 + 100 = 227.
        int lightRed = (_fillColor.getRed() * 2 > 255 ? 127 + _fillColor.getRed()/2 : _fillColor.getRed()*2);
        int lightGreen = (_fillColor.getGreen() * 2 > 255 ? 127 + _fillColor.getGreen()/2 : _fillColor.getGreen()*2);
        int lightBlue = (_fillColor.getBlue() * 2 > 255 ? 127 + _fillColor.getBlue()/2 : _fillColor.getBlue()*2);
        
        // The dark shade is half of each channel, so 200 becomes 100 and 0 stays 0.
        int darkRed = _fillColor.getRed()/2;
        int darkGreen = _fillColor.getGreen()/2;
        int darkBlue = _fillColor.getBlue()/2;
        
        // In this method the body is filled with the dark shade rather than _fillColor. Only
        // drawPiece uses the true fill color.
        g.setColor(new Color(darkRed,darkGreen,darkBlue));
        g.fillRect(_location.x*SIZE.width,_location.y*SIZE.height,SIZE.width,SIZE.height);
        g.setColor(new Color(lightRed, lightGreen, lightBlue));
        
        // We have to draw the small edges first so that the dark colors draw on top of them
        // because the link is not perfect in this direction
        if(_drawRightEdge) g.drawLine((_location.x + 1)*SIZE.width-1, _location.y*SIZE.height, (_location.x + 1)*SIZE.width-1, 
                (_location.y + 1)*SIZE.height-1);
        // Inner highlight lines sit on the last pixel inside the cell (the -1). The frame lines
        // below go one pixel further out. If SIZE.width were 20 and x were 2, this line would be
        // at 59 and the frame line at 60.
        if(_drawBottomEdge) g.drawLine(_location.x*SIZE.width, (_location.y + 1)*SIZE.height-1, 
                (_location.x + 1)*SIZE.width-1, (_location.y + 1)*SIZE.height-1);
        
        // The dark top and left lines cross the corner pixels of the light right and bottom lines
        // drawn just above.
        g.setColor(new Color(darkRed,darkGreen,darkBlue));
        //time to draw the lines
        if(_drawTopEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width-1, _location.y*SIZE.height);
        if(_drawLeftEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, _location.x*SIZE.width, (_location.y + 1)*SIZE.height-1);
        // The frame's right and bottom lines lie at (x + 1) * SIZE, which is the first pixel
        // column or row of the neighbouring cell.
        g.setColor(_frameColor);
        //time to draw the lines
        if(_drawTopEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width-1, _location.y*SIZE.height);
        if(_drawLeftEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, _location.x*SIZE.width, (_location.y + 1)*SIZE.height-1);
        if(_drawRightEdge) g.drawLine((_location.x + 1)*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height);
        if(_drawBottomEdge) g.drawLine(_location.x*SIZE.width, (_location.y + 1)*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height);
        g.setColor(oldColor);
    }
    
    /**
     * Draws the square out of the Graphics g at the Location specified in _location,
     * expanded by the SIZE dimensions in a nice 3D version.  Used for drawing the 
     * next piece and current piece only.
     * Squares without "half links" to neighboring squares within their content have 
     * light outlining, whereas squares with content on the right or on the bottom have 
     * shading to signify that they are speciifc objects inside the larger piece. 
     * Squares without "full links" have dark outlining, whereas squares with outlining
     *  on the right or on the left have lighter outlining.
     * @param g the Graphics object used to draw the square
     */
    @Override
    public void drawPiece(Graphics g) {
        // Fills with the real fill color, then draws light top and left lines and dark right and
        // bottom lines, which gives a raised look. Only the right and bottom frame lines are
        // drawn.
        Color oldColor = g.getColor();
        g.setColor(_fillColor);
        g.fillRect(_location.x*SIZE.width,_location.y*SIZE.height,SIZE.width,SIZE.height);
        int lightRed = (_fillColor.getRed() * 2 > 255 ? 127 + _fillColor.getRed()/2 : _fillColor.getRed()*2);
        int lightGreen = (_fillColor.getGreen() * 2 > 255 ? 127 + _fillColor.getGreen()/2 : _fillColor.getGreen()*2);
        int lightBlue = (_fillColor.getBlue() * 2 > 255 ? 127 + _fillColor.getBlue()/2 : _fillColor.getBlue()*2);
        
        g.setColor(new Color(lightRed, lightGreen, lightBlue));
        if(_drawTopEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width-1, _location.y*SIZE.height);
        if(_drawLeftEdge) g.drawLine(_location.x*SIZE.width, _location.y*SIZE.height, _location.x*SIZE.width, (_location.y + 1)*SIZE.height-1);
        
        int darkRed = _fillColor.getRed()/2;
        int darkGreen = _fillColor.getGreen()/2;
        int darkBlue = _fillColor.getBlue()/2;
        
        g.setColor(new Color(darkRed,darkGreen,darkBlue));
        if(_drawRightEdge) g.drawLine((_location.x + 1)*SIZE.width-1, _location.y*SIZE.height, (_location.x + 1)*SIZE.width-1, 
                (_location.y + 1)*SIZE.height-1);
        if(_drawBottomEdge) g.drawLine(_location.x*SIZE.width, (_location.y + 1)*SIZE.height-1, 
                (_location.x + 1)*SIZE.width-1, (_location.y + 1)*SIZE.height-1);
        g.setColor(_frameColor);
        if(_drawRightEdge) g.drawLine((_location.x + 1)*SIZE.width, _location.y*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height);
        if(_drawBottomEdge) g.drawLine(_location.x*SIZE.width, (_location.y + 1)*SIZE.height, (_location.x + 1)*SIZE.width, (_location.y + 1)*SIZE.height);
        g.setColor(oldColor);
    }

}

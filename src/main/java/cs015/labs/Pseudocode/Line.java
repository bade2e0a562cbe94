package cs015.labs.Pseudocode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Line2D;

/**
 * One queued segment plus the turtle polygon at its end point, so the turtle can be drawn where
 * that segment finishes.
 */
public class Line
{
    private Polygon _turtle; // our turtle
    private Line2D  _line;   // the line

    public Line(int fromX, int fromY, int toX, int toY, Polygon turtle)
    {
        _line = new Line2D.Double( fromX, fromY, toX, toY );
        _turtle = turtle;
    } // end constructor

    // set the color and draw ourselves in
    public void draw(Graphics2D brush)
    {
        brush.setColor(Color.black);
        brush.draw(_line);
    } // end draw
    
    public void drawTurtle(Graphics2D brush)
    {
        brush.setColor(Color.green);
        brush.fill(_turtle);
        brush.draw(_turtle);
    } // end drawTurtle

} // end  Line

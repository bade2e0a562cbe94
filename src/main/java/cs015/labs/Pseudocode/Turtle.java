package cs015.labs.Pseudocode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Position and heading on the canvas. While the pen is down, every move queues a segment on it.
 */
public class Turtle
{
    private Canvas      _canvas;  //the canvas on which the Turtle is drawn;

    // for our purposes, the oldX and oldY are basically redundant
    // a less complex design would only have two sets of values.
    private int _oldX;
    private int       _x;    // current x coord.
    private int  _oldY;      // previous y coord.
    private int       _y;
    private    Direction _dir;  // current direction.
    private      boolean _penDown;

    public Turtle(Canvas canvas)
    {
        _canvas = canvas;

        reset();
    }// end constructor

    /**
     * Back to the top-left origin, facing UP, pen up.
     */
    public void reset()
    {
        _oldX =  0;
        _x    = 0;
        _oldY =  0;
        _y    = 0;
        _dir  = Direction.UP;
        _penDown = false;
    }// end function reset

    public void penDown()
    {
        _penDown = true;
    }// end def

    public void penUp()
    {
        _penDown = false;
    }// end def

    /**
     * Screen y grows downward, so UP subtracts. Example: at (100, 200) facing UP, moveForward(25)
     * goes to (100, 175). The old point is kept as the segment's start.
     */
    public void moveForward(int steps)
    {
        _oldX = _x;
        _oldY = _y;

        int[] multipliers = _dir.getMultipliers();

        _x = _x + steps*multipliers[0];
        _y = _y + steps*multipliers[1];

        if (_penDown) {
            _canvas.drawLine(_oldX,_oldY,_x,_y,getTurtlePolygon());
        }// end if (_penDown
    } // end def

    // Moves the turtle to a random location spaced at least <sideLength>
    // pixels from any edge.
    public void moveToRandomLocation(int sideLen)
    {
        // x falls in [sideLen, width - sideLen). Example: width 500 and side 25 give x from 25 to
        // 474, which leaves room for a full side in any direction.
        _x = (int) Math.floor( Math.random()*( _canvas.getWidth() - 2*sideLen) + sideLen );
        _y = (int) Math.floor(Math.random()*( _canvas.getHeight() - 2*sideLen) + sideLen );
        _oldX = _x;
        _oldY = _y;
        _dir   = Direction.UP;
        // The pen is left up and the heading UP, so a drawer must call penDown before drawing.
        _penDown = false;
    }// end moveTorandom

    // Polygon of the turtle
    public Polygon getTurtlePolygon()
    {
        // A triangle with its tip 4 pixels ahead in the heading and a 6-pixel base 3 pixels
        // behind, moved to the turtle's position.
        Polygon p = new Polygon();
	
        switch ( _dir )
        {
        case LEFT:
            p.addPoint(3,-3);
            p.addPoint(3,3);
            p.addPoint(-4,0);
            break;
        case RIGHT:
            p.addPoint(-3,-3);
            p.addPoint(-3, 3);
            p.addPoint( 4,0);
            break;
        case UP:
            p.addPoint(-3, 3);
            p.addPoint(3, 3);
            p.addPoint(0,-4);
            break;
        case DOWN:
            p.addPoint(-3,-3);
            p.addPoint( 3,-3);
            p.addPoint( 0, 4);
            break;
        }
        p.translate(_x,_y);

        return p;
    }// end get turtle polygon

    public void draw(Graphics2D brush)
    {
        Polygon p = getTurtlePolygon();

        brush.setColor(Color.green);
        brush.fill(p);
        brush.draw(p);
    }// end draw

    // switches direction
    public void turnRight()
    {
        _dir = _dir.getRight();
    }// end turRight()

    // switches direction
    public void turnLeft()
    {
        _dir = _dir.getLeft();
    }// end turnLeft()

    // inner enum for handling direction
    private enum Direction
    {
        LEFT,       
            RIGHT,
            UP,
            DOWN;

        public int[] getMultipliers()
        {
            int[] multipliers = new int[2];
            switch (this)
            {
            case LEFT:
                multipliers[0] = -1;
                multipliers[1] = 0;
                break;
            case RIGHT:
                multipliers[0] = 1;
                multipliers[1] = 0;
                break;
            case UP:
                multipliers[0] = 0;
                multipliers[1] = -1;
                break;
            case DOWN:
                multipliers[0] = 0;
                multipliers[1] = 1;
                break;
            }
            return multipliers;
        }// end getMultipliers

        public Direction getLeft()
        {
            switch (this)
            {
            case LEFT:
                return Direction.DOWN;
            case RIGHT:
                return Direction.UP;
            case UP:
                return Direction.LEFT;
            case DOWN:
                return Direction.RIGHT;
            }
            return Direction.UP;
        }//end def

        public Direction getRight()
        {
            switch( this )
            {
            case LEFT:
                return Direction.UP;
            case RIGHT:
                return Direction.DOWN;
            case UP:
                return Direction.RIGHT;
            case DOWN:
                return Direction.LEFT;
            }
            return Direction.UP;
        }// end def

    }// end class Direction
}// end class Turtle

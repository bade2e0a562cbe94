package pseudocode;

import cs015.labs.Pseudocode.Turtle;
import cs015.labs.Pseudocode.TurtleDrawer;

/**
 * Draws a square: pen down, then four times forward and a right turn.
 */
public class SquareDrawer extends TurtleDrawer
{
    public void drawSquare(Turtle turtle, int sideLength)
    {
        turtle.penDown();
        // Four right turns bring the turtle back to its starting heading, closing the square.
        for (int i = 0; i < 4; i++) {
            turtle.moveForward(sideLength);
            turtle.turnRight();
        }
    }// end drawSquare
}// end class SquareDrawer

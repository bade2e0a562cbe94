package cs015.labs.Pseudocode;

/**
 * Called once per click, with the turtle pen-up and facing UP, and with the slider's side length.
 */
public abstract class TurtleDrawer
{
    // allow a pluggable mechanism for Draw Square
    public abstract void drawSquare(Turtle turtle, int sideLength);

}// end Abstract TurtleDrawer

package cs015.labs.Pseudocode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Animates a drawing. The drawer queues every segment into _currentLine at once, then the timer
 * moves one segment per tick into _lines. _lines is never cleared, so squares from earlier clicks
 * stay on screen.
 */
public class Canvas extends JPanel
{
    private Turtle                _turtle; // the turtle;
    private Vector<Line>          _lines;        // all the lines we have already drawn.
    private Vector<Line>          _currentLine;  // THE CURRENTLY BEING DRAWN LINE.;
    private boolean               _drawing =false;   // keep track so don't allow double pushes
    private int                   _lineIndex=0;  // current line being draw, no lines to begin.
    private Timer                 _timer;        // advances the drawing one segment per tick
    private int                   _sideLen;      // length of the side of the square
    private TurtleDrawer          _turtleDrawer;
    private JButton               _drawButton;   // draw button

    public Canvas()
    {
        // set as a 500 x 500 size Canvas
        setSize(new Dimension(500,500));
        setPreferredSize(new Dimension(500,500));

        // make ourselves white!
        setBackground(Color.white);

        // construct our turtle.
        _turtle = new Turtle(this);
        // instantiate vectors
        _lines        = new Vector<Line>();
        _currentLine  = new Vector<Line>();

        // the timer is set to a small delay; on each tick
        // the next line segment is drawn.
        _timer = new Timer(5, new TimerListener());
    }

    //dependency injection, this turtleDrawer could be
    //any kind, as long as it subclasses turtleDrawer we can use it
    public void setDrawer(TurtleDrawer drawer)
    {
        _turtleDrawer = drawer;
    }// end setDrawer

    /**
     * Order matters: the in-progress segment is drawn first, then the completed lines, then the
     * turtle last so it stays on top.
     */
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        Graphics2D   brush = (Graphics2D)g;
        Line   currLineSeg = null;

        // draw the in-progress line
        if (_drawing == true) {
            // The segment at _lineIndex is shown one tick before the timer copies it into _lines.
            // Once the index reaches the end, drawing state is reset and the button is re-enabled.
            if (_lineIndex < _currentLine.size() ) {
                // If not done with the itme
                currLineSeg = _currentLine.get(_lineIndex);
                // snag the current line we need to draw, scubbing the turtle
                // b/c we need to draw that last ( so it is always on top)
                currLineSeg.draw(brush);
            } else {
                // if we are finished!
                // so when we get here -> done with timer.
                _drawing = false;
                _lineIndex = 0;
                _currentLine.clear();
                _timer.stop();
                _drawButton.setEnabled(true);
            }
        } // end if (_drawing == true)

        // draw all of the completed lines
        for (Line line: _lines)  line.draw(brush);

        // draw the turtle for the currently drawing line otherwise
        // just draw the turtle.
        if (currLineSeg != null) currLineSeg.drawTurtle(brush);
        else _turtle.draw(brush);
    } // end paintComponent( Graphics )

    // queues a line segment together with the turtle's shape at its end,
    // so the turtle can be drawn on top of the line.
    public void drawLine(int fromX, int fromY, int toX, int toY, Polygon turtle)
    {
        _currentLine.add(new Line( fromX, fromY, toX, toY,turtle ));
        repaint();
    }// end drawLine

    public void setDrawButton( JButton drawButton )
    {
        _drawButton = drawButton;
    }// end setDrawButton

    public void onDrawButtonClick()
    {
        // Disabled so a second click can't reset the turtle and append to a square still being
        // animated.
        _drawButton.setEnabled( false );

        _turtle.reset();

        // Without a drawer nothing is queued. The animation then ends at the next repaint, with
        // the turtle alone at the origin.
        if ( _turtleDrawer != null ) {
            // place turtle to random location
            _turtle.moveToRandomLocation( _sideLen );
            _turtleDrawer.drawSquare( _turtle, _sideLen );
        } // end if (_turtleDrawer != null ) 

        _lineIndex = 0;
        _drawing   = true;

        _timer.start();
    }// end onDrawButtonClick

    // timer listener
    private class TimerListener implements ActionListener
    {
        public TimerListener() {}
        public void actionPerformed( ActionEvent ae )
        {
            // move the line just shown to be drawn in the complete mode.
            if (_lineIndex < _currentLine.size())
                _lines.add(_currentLine.get(_lineIndex));
            // Incremented even past the end so that paintComponent sees the index reach the size
            // and stops the timer.
            _lineIndex=_lineIndex+1;
            repaint();
        }// end actionPerformed (ActionEvent)
    } // end timer listener class

    public void setSideLength(int value) {
        _sideLen = value;
    }
}// end class Canvas

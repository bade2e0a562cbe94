package cs015.labs.TetrisSupport;

import cs015.labs.TetrisSupport.Net.RemoteController;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A falling piece made of TetrisSquares, moved one row per Swing timer tick; moves and rotations
 * are also sent to a RemoteController when one is set.
 */
public class TetrisPiece 
	implements ActionListener
{
	// The following are all the time delays, in milliseconds, for various 
	// levels of the game.  Levels beyond the last entry use the last delay.
	public static final int[] TIMER_DELAY_LEVEL= {740, 660, 560, 470, 410, 330, 280, 230, 180, 130, 100};	
	
	// The 7 different types of Tetris Pieces, with locations to be passed to the makePiece for creation.
	public static final Point[] L_LOCATION = { new Point( 5, 0), new Point( 5, 1), new Point( 5, 2), new Point( 6, 2) }; 
	public static final Point[] J_LOCATION = { new Point( 5, 0), new Point( 5, 1), new Point( 5, 2), new Point( 4, 2) }; 
	public static final Point[] Z_LOCATION = { new Point( 5, 0), new Point( 6, 0), new Point( 6, 1), new Point( 7, 1) }; 
	public static final Point[] S_LOCATION = { new Point( 5, 0), new Point( 4, 0), new Point( 4, 1), new Point( 3, 1) }; 
	public static final Point[] T_LOCATION = { new Point( 5, 0), new Point( 5, 1), new Point( 4, 1), new Point( 6, 1) }; 
	public static final Point[] I_LOCATION = { new Point( 5, 0), new Point( 5, 1), new Point( 5, 2), new Point( 5, 3) }; 
	public static final Point[] O_LOCATION = { new Point( 5, 0), new Point( 5, 1), new Point( 6, 0), new Point( 6, 1) }; 
	
	// The center of rotation for the pieces.
	public static final Point L_CENTER_POINT = new Point( 5, 1);
	public static final Point J_CENTER_POINT = new Point( 5, 1);
	public static final Point Z_CENTER_POINT = new Point( 6, 1);
	public static final Point S_CENTER_POINT = new Point( 4, 1);
	public static final Point T_CENTER_POINT = new Point( 5, 1);
	public static final Point I_CENTER_POINT = new Point( 5, 2);
	public static final Point O_CENTER_POINT = new Point( 6, 1);
	
	protected Timer _timer;		// The timer controlling this piece.
	protected int _currentTimerDelay;	// The current delay value of the timer.
	protected TetrisSquare[] _squares;	// The TetrisSquare objects which make up the piece.
	protected Point _location;			// The point reflecting the upper-left corner of the piece.
	protected Point _centerPoint;		// The point upon which to rotate the piece.
	protected boolean _rotatable;		// true if rotate has predefined center of rotation, false if shouldn't rotate.
	protected int _level;				// The current level for this piece.
	
	protected TetrisBoard _board;			// The board.

	protected RemoteController _commandForwarder;	// For network implementations...
	
	public TetrisPiece(
		TetrisBoard myBoard)
	{
		_board = myBoard;
		// Every piece starts at the level 0 delay; setLevel replaces it.
		_currentTimerDelay = TIMER_DELAY_LEVEL[0];
		_timer = new Timer( _currentTimerDelay, this);
		// The piece does not fall until start() is called.
		_timer.stop();
		_rotatable = false;
		
		// Commands will not be forwarded.
		_commandForwarder = null;
	}

   public TetrisPiece(
   	TetrisBoard myBoard, 
   	TetrisSquare[] mySquares,
   	boolean myRotatable)
   {
   	this( myBoard);
   	setSquares( mySquares);
		// This must come after setSquares, which always sets _rotatable to true.
		_rotatable = myRotatable;
   }

	/**
	 * Returns a copy of this TetrisPiece.  The squares are copied; the location
	 * and center point are shared with this piece.
	 */
	public TetrisPiece copy()
	{
		// The constructor copies the squares through setSquares, so the copy's squares move
		// independently of this piece's squares.
		TetrisPiece newCopy = new TetrisPiece( _board, _squares, _rotatable);
		
		// translate changes these Points in place, so moving one piece also moves the other's
		// location and center. makePiece replaces both, so pieces built with it no longer share
		// them.
		newCopy._location = _location;
		newCopy._centerPoint = _centerPoint;
		newCopy.setLevel( _level);
		
		return newCopy;
	}

	/**
	 * Sets the squares of this piece to copies of the given squares, to pass in different types of Tetris pieces.
	 * @param mySquares the TetrisSquares of the Tetris Piece
	 */
	public void setSquares( TetrisSquare[] mySquares)
	{
		// A null array leaves the current squares as they are; the one-argument constructor leaves
		// _squares null.
		if( mySquares == null) {
			return;
		}
		
		// The squares are copied so that moving this piece never moves the caller's squares.
		_squares = new TetrisSquare[ mySquares.length];
		for( int i = 0; i < _squares.length; i++) {
			_squares[ i] = mySquares[ i].copy();
		}
		
		// Set the piece's location to the Rectangle's location, and set the center of rotation to the
		// center of the Rectangle.
		Rectangle bounds = getBounds();
		_location = bounds.getLocation();
		// The center is the midpoint of the bounds, using integer division. For example, L squares
		// give bounds (5,0,2,3), so the center is ((5+7)/2, (0+3)/2) = (6,1).
		_centerPoint = new Point((bounds.x + (bounds.x+ bounds.width))/2, (bounds.y + (bounds.y+ bounds.height))/2);
				
		// Assume if the caller wanted this piece to not rotate, they wouldn't have called this method.
		_rotatable = true;
	}
   
	public TetrisSquare[] getSquares()
	{
		return _squares;
	}

	/**
	 * Method to define the shape, center point, and whether or not this TetrisPiece should rotate
	 * @param myLocations
	 * @param myCenterPoint
	 * @param myRotatable
	 */
	public void makePiece( Point[] myLocations, Point myCenterPoint, boolean myRotatable)
	{
		TetrisSquare[] newSquares = new TetrisSquare[ myLocations.length];
		
		for( int i = 0; i< newSquares.length; i++) {
			newSquares[ i] = new TetrisSquare( myLocations[ i]);
		}
		
		// setSquares overwrites the center and _rotatable, so both are set again after it.
		setSquares( newSquares);
		// The center is copied because translate changes it in place; without the copy, the shared
		// static constant would move.
		_centerPoint = new Point( myCenterPoint);
		_rotatable = myRotatable;
	}
	
	/**
	 * Set the level for this TetrisPiece.  Level 0 .. 10
	 * @param myLevel
	 */
	public void setLevel( int myLevel)
	{
		// Levels at or above the table length use the last delay (100 ms). A negative level is not
		// clamped and throws ArrayIndexOutOfBoundsException.
		if( myLevel >= TIMER_DELAY_LEVEL.length) {

			_level = TIMER_DELAY_LEVEL.length - 1;
		}
		else {
			_level = myLevel;
		}
		
		_currentTimerDelay = TIMER_DELAY_LEVEL[ _level];
		_timer.setDelay( _currentTimerDelay);
		// The initial delay is set too, so the first tick after start() also uses the level's
		// delay.
		_timer.setInitialDelay( _currentTimerDelay);
	}
	
	public int getLevel()
	{
		return _level;
	}

	/** 
	 * A general routine for translating (moving) the piece a certain distance, as 
	 * defined by the passed-in Point.
	 * @param myTranslation the amount to move the piece, in block units.
	 * @return true if successful, else false if the move is impossible.
	 */
	public boolean translate( Point myTranslation)
	{
		if( ( _squares == null) || (_squares.length == 0)) {
		   return false;
		}
		
		// The following code will check to see that the translation is possible (i.e. no collisions and no 
		// walls are in the way).
		for( int i = 0; i < _squares.length; i++) {
			// getLocation returns a copy, so this trial move does not shift the square.
			Point location = _squares[ i].getLocation();
			location.translate( myTranslation.x, myTranslation.y);

			// Every square is checked before any square moves, so the piece is never left
			// half-moved.
			if( !_board.isAvailable( location)) {
				return false;
			}
		}
		
		// If the program gets here, the translation is possible.  Actually do the translation.
		for( int i = 0; i < _squares.length; i++) {
			_squares[ i].translate( myTranslation.x, myTranslation.y);
		}                

		// The center moves with the squares, so later rotations turn around the piece's current
		// position.
		_location.translate( myTranslation.x, myTranslation.y);
		_centerPoint.translate( myTranslation.x, myTranslation.y);

		return true;
	}
      
	/**
	 * Called to move the TetrisPiece to the left once.
	 * @return true if piece was moved, else false.
	 */
	public boolean moveLeft()
	{
		// The move is forwarded before it is tried, whether or not it succeeds.
		if( _commandForwarder != null) {
			_commandForwarder.moveLeft();
		}
		return translate( new Point( -1, 0));
	}
   
	/**
	 * Called to move the TetrisPiece to the right once.
	 * @return true if piece was moved, else false.
	 */
	public boolean moveRight()
	{
		if( _commandForwarder != null) {
			_commandForwarder.moveRight();
		}
		return translate( new Point( 1, 0));
	}
   
	/**
	 * Called to move the TetrisPiece down once.  If the piece cannot move, it is added to the board.
	 * @return true if piece was moved, else false.
	 */
	public boolean moveDown()
	{
		if( _commandForwarder != null) {
			_commandForwarder.moveDown();
		}
		
		boolean successful =  translate( new Point( 0, 1));
		if( !successful) {
			// A piece that cannot fall is handed to the board; drop() relies on this to end.
			_board.addPiece( this);
		}
		return successful;
	}      
   
	/** 
	 * Rotates the piece a quarter turn about its center point, assuming the piece can rotate.
	 * @return true if the piece has been successfully rotated, else false if not or the piece cannot rotate.
	 */
	public boolean rotate()
	{
		if( !_rotatable) {
			return false;
		}
      
		if( _squares.length == 0) {
			return false;
		}

		int centerOfRotationX = _centerPoint.x;
		int centerOfRotationY = _centerPoint.y;      
		// New positions are held here so that no square moves unless all of them fit.
		int newLocationX[] = new int[ _squares.length];
		int newLocationY[] = new int[ _squares.length];

      for (int i = 0; i < _squares.length; i++)
      {
         // This is a quarter turn about the center. For T with center (5,1), the square at (5,0)
         // goes to (4,1), and the square at (4,1) goes to (5,2).
         newLocationX[i] = centerOfRotationX - centerOfRotationY + _squares[i].getLocation().y;
         newLocationY[i] = centerOfRotationY + centerOfRotationX - _squares[i].getLocation().x;

			// First check to see if the rotation is possible.
         if( !_board.isAvailable( new Point( newLocationX[i], newLocationY[i]))) {

         	// The rotation is not possible.  Just exit.
            return false;
         }
      }

      // If the program gets here, the rotation is possible.  So perform the rotation.
      for (int i = 0; i < _squares.length; i++)
         _squares[i].setLocation( new Point( newLocationX[i], newLocationY[i]));

		// Unlike the moves, a rotation is forwarded only after it succeeds.
		if( _commandForwarder != null) {

         _commandForwarder.rotate();
		}
		
      return true;
   }      
      
   /**
    * Instantly drops the piece to the bottom of the board, given the current status of the board.
    */
   public void drop()
   {
     // Each step goes through moveDown, so each step is forwarded separately. The last, failed
     // step adds the piece to the board.
     boolean moveDownSuccessful = false;
     do {
       moveDownSuccessful = moveDown();
     } while( moveDownSuccessful);
   }
   
   /**
    * Increases the speed of the timer controlling this TetrisPiece.
    */
   public void fastSpeed()
   {
       // One tenth of the level delay, for example 740 ms becomes 74 ms. The initial delay is
       // unchanged.
       _timer.setDelay( _currentTimerDelay/10);
   }
   
   /**
    * Restores the normal speed of the timer controlling this TetrisPiece.
    */
   public void normalSpeed()
   {
       _timer.setDelay( _currentTimerDelay);
   }

   /**
    * Gets the TetrisPiece's bounding rectangle in terms of its grid equivalent, which is
    * the basis coordinate system for the entire board.
    * @return a Rectangle represents all the TetrisSquares in the TetrisPiece, or null if there are none.
    */
	public Rectangle getBounds()
	{
		// The callers setSquares and getPaintBounds do not check for null.
		if( _squares.length == 0) {
			return null;
		}
      
		// The box starts at zero size at the first square and grows by each 1x1 cell, so its size
		// is counted in cells. For example, L gives (5,0,2,3).
		Rectangle boundingBox = new Rectangle( _squares[ 0].getLocation());
		
		for( int i = 0; i < _squares.length; i++) {
		   boundingBox.add( new Rectangle( _squares[i].getLocation(), new Dimension( 1, 1)));
		}                          
		
		return boundingBox;
	}

	/**
	 * Gets the paint bounds of this TetrisPiece in pixels.  The grid bounding rectangle
	 * is enlarged to include extra drawing space before being scaled by the square size.
	 * @return the bounds used in paint of this TetrisPiece.
	 * @see cs015.labs.TetrisSupport.TetrisPiece#getBounds
	 */
	public Rectangle getPaintBounds()
	{
		Rectangle bounds = getBounds();
		// getBounds returns a new Rectangle, so resizing it leaves the piece unchanged. For
		// example, the L bounds (5,0,2,3) become (5,0,22,23) here and (100,0,440,460) in pixels.
		bounds.setSize( bounds.width + TetrisSquare.SIZE.width, bounds.height + TetrisSquare.SIZE.height);
		return new Rectangle( bounds.x*TetrisSquare.SIZE.width, bounds.y*TetrisSquare.SIZE.height, bounds.width*TetrisSquare.SIZE.width, bounds.height*TetrisSquare.SIZE.height);
	}

	public void draw( Graphics g)
	{
		for( int i = 0; i < _squares.length; i++) {
			_squares[ i].drawPiece( g);
		}
	}
	
   /**
    * Method to start the timer on this TetrisPiece.
    */
   public void start()
   {
     _timer.start();
   }
   
   /**
    * Method to stop the timer on this TetrisPiece.
    */
   public void stop()
   {
     _timer.stop();
   }
   
	/*         
	   The following methods implement the ActionListener interface.
	*/          
    
	/**
	 * Method to execute when the timer fires; basically, to move the piece down one block.
	 * The ActionEvent is actually ignored.
	 */
	@Override
	public void actionPerformed( ActionEvent e)
	{
		// First see the current bounds of the TetrisPiece and mark it for painting.
		// Note that we have to get a new copy of the property bounds rectangle, since
		// it is dynamically dependent on where the current location state of this TetrisPiece is. 
		Rectangle oldBounds = getPaintBounds();

		// Next, move the piece down by one block.
		moveDown();		
	
		// Mark for repainting the new bounds of the piece.
		Rectangle newBounds = getPaintBounds();
		// The union also covers the cells the piece left, so those are repainted.
		Rectangle combinedBounds = newBounds.union( oldBounds);
		_board.repaint( combinedBounds);
	}

	/**
	 * Sets the RemoteController forwarder for moves and rotations of this TetrisPiece.
	 * @param commandForwarder the RemoteController to use for commands.
	 */
	public void setCommandForwarder( RemoteController commandForwarder)
	{
		// Passing null stops forwarding.
		_commandForwarder = commandForwarder;
	}

	/**
	 * Returns the current RemoteController forwarder for moves and rotations of this TetrisPiece.
	 * @return the RemoteController forwarder associated with this TetrisPiece.
	 * @see cs015.labs.TetrisSupport.TetrisPiece#setCommandForwarder
	 */
	public RemoteController getCommandForwarder()
	{
		return _commandForwarder;
	}
}

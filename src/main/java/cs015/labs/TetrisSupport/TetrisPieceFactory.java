package cs015.labs.TetrisSupport;

import java.awt.Point;
import java.util.Random;

/**
 * TetrisPieceFactory is a factory that will generate new TetrisPieces.
 */
public class TetrisPieceFactory
{
	private Random _random;			// The random-number generator for this Factory.
	private long _seed;				// The seed (saved) for this factory.
	private TetrisSquare _baseSquare;	// The default square for squares in the pieces.
	private TetrisPiece _basePiece;	// The TetrisPiece for which to start out our base.
	private TetrisPiece _nextPiece;	// The next piece that will be returned on the next call to next.
	private TetrisBoard _board;		// The board the factory uses for all creating purposes.
	
	/**
	 * Creates a new TetrisPieceFactory with a default base piece and base square,
	 * seeded from the current time.
	 * @param myBoard the board the pieces belong to.
	 */
	public TetrisPieceFactory(TetrisBoard myBoard)
	{
		// The default base piece has no squares; each piece gets its shape from makePiece.
		this( myBoard, new TetrisPiece( myBoard), new TetrisSquare( new Point( 0, 0)));
	}
	
   public TetrisPieceFactory(TetrisBoard myBoard, TetrisPiece myBasePiece, TetrisSquare myBaseSquare)
   {
   	this( myBoard, myBasePiece, myBaseSquare, System.currentTimeMillis());
   }
                  
	public TetrisPieceFactory(TetrisBoard myBoard, TetrisPiece myBasePiece, TetrisSquare myBaseSquare, long seed)
	{
  		// The seed is kept so the same sequence can be reproduced through getSeed and setSeed.
  		_random = new Random( seed);
		_seed = seed;
		_baseSquare = myBaseSquare;
		_basePiece = myBasePiece;
		// Pieces take their board from the base piece, not from _board, so this may run before
		// _board is set.
		_nextPiece = createRandomPiece();
		_board = myBoard;
	}          
	
	/**
	 * Resets the seed for this factory and all future random numbers.
	 * @param mySeed the new seed value.
	 */
	public void setSeed( long mySeed)
	{
		_seed = mySeed;
		// _nextPiece was already drawn from the old sequence, so one more piece from the old seed
		// comes before the new sequence starts.
		_random.setSeed( _seed);
	}
	
	public long getSeed()
	{
		return _seed;
	}
	
	/**
	 * Sets the new base square for new pieces in this factory.
	 * @param newBaseSquare the new TetrisSquare to use from now on.
	 */
	public void setBaseSquare( TetrisSquare newBaseSquare)
	{
		_baseSquare = newBaseSquare;
	}
	
	/**
	 * Gets a COPY of the basesquare in this factory for new pieces.
	 * @return the TetrisSquare used by this factory as from what to 
	 * clone new pieces.
	 */
	public TetrisSquare getBaseSquare()
	{
		return _baseSquare.copy();
	}
	
	/**
	 * Sets the base piece for this factory
	 * @param newBasePiece the new TetrisPiece for this factory.
	 */
	public void setBasePiece( TetrisPiece newBasePiece)
	{
		_basePiece = newBasePiece;
	}
	
	public TetrisPiece getBasePiece()
	{
		return _basePiece.copy();
	} 
	
	/**
	 * Returns whatever piece is next in the factory, without returning a
	 * new one which will be used next.
	 * @return the TetrisPiece that will returned on the next call to next().
	 */
	public TetrisPiece getNextPiece()
	{
		return _nextPiece;
	}
	
	/**
	 * Gets a new TetrisPiece from the Factory.  The factory will then create 
	 * a new TetrisPiece to be returned the next time next() is 
	 * called, then return the current piece.
	 * @return the next TetrisPiece (Which was created last time next() was called) to consider.
	 */ 
	public TetrisPiece next()
	{
		// The factory always holds one piece of lookahead, so getNextPiece can show it before
		// next() returns it.
		TetrisPiece originalNextPiece = _nextPiece;
		_nextPiece = createRandomPiece();		
		return originalNextPiece;
	}
	
	/**
	 * Creates a new random TetrisPiece from a copy of the base piece of this factory.
	 * @return a new, random TetrisPiece.
	 */
	public TetrisPiece createRandomPiece()
	{
		// The copy keeps the base piece's board and level but not its command forwarder, which
		// copy() leaves null.
		TetrisPiece newPiece = _basePiece.copy();
		
		// Some not-so fancy code to generate random pieces; there are 7 kinds.
		switch( _random.nextInt( 7))
		{
			case 0:
				newPiece.makePiece( TetrisPiece.Z_LOCATION, TetrisPiece.Z_CENTER_POINT, true);
				break;
			case 1:
				newPiece.makePiece( TetrisPiece.S_LOCATION, TetrisPiece.S_CENTER_POINT, true);
				break;
			case 2:
				newPiece.makePiece( TetrisPiece.J_LOCATION, TetrisPiece.J_CENTER_POINT, true);
				break;
			case 3:
				newPiece.makePiece( TetrisPiece.L_LOCATION, TetrisPiece.L_CENTER_POINT, true);
				break;
			case 4:
				// O is the only shape created as non-rotatable.
				newPiece.makePiece( TetrisPiece.O_LOCATION, TetrisPiece.O_CENTER_POINT, false);
				break;
			case 5:
				newPiece.makePiece( TetrisPiece.I_LOCATION, TetrisPiece.I_CENTER_POINT, true);
				break;
			case 6:
				newPiece.makePiece( TetrisPiece.T_LOCATION, TetrisPiece.T_CENTER_POINT, true);
				break;
			// nextInt(7) returns only 0 to 6, so this branch is never reached.
			default:
				return null;
		}
		
		return newPiece;
	}
   
	/**
	 * Simple routine to generate a specific filler square of this factory.
	 * @param location the location especifically for this square (i.e. column/row in the board).
	 * @return the TetrisSquare clone at the givenlocation.
	 * @see cs015.labs.TetrisSupport.TetrisBoard 
	 */
	public TetrisSquare getFillerSquare( Point location)
	{
		// The square's own copy() decides its class, so a subclass keeps its drawing only if it
		// overrides copy().
		TetrisSquare newSquare = _baseSquare.copy();
		newSquare.setLocation( location);
		return newSquare;
	}
	
}

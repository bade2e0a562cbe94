package cs015.labs.TetrisSupport.AI;

import cs015.labs.TetrisSupport.SelectedTetrisPiece;
import cs015.labs.TetrisSupport.TetrisPiece;
import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.Timer;

/**
 * The "AI" behind the computer Tetris opponent.  It works by creating a
 * one-dimensional representation of the height of each column of blocks
 * fallen on the Tetris Zone and then scanning for particular "patterns"
 * that signify a place to put the current falling piece.
 */
public class AIControl
{
	// constants for the types of Tetris pieces
	// there are four cases of most of the L, J, Z, S, and T pieces
	// because you can rotate each piece to find four different
	// configurations
	public static final int L_SHAPE_1 = 0;
	public static final int L_SHAPE_2 = 1;
	public static final int L_SHAPE_3 = 2;
	public static final int L_SHAPE_4 = 3;
	public static final int J_SHAPE_1 = 4;
	public static final int J_SHAPE_2 = 5;
	public static final int J_SHAPE_3 = 6;
	public static final int J_SHAPE_4 = 7;
	public static final int Z_SHAPE_1 = 8;
	public static final int Z_SHAPE_2 = 9;
	public static final int S_SHAPE_1 = 10;
	public static final int S_SHAPE_2 = 11;
	public static final int T_SHAPE_1 = 12;
	public static final int T_SHAPE_2 = 13;
	public static final int T_SHAPE_3 = 14;
	public static final int T_SHAPE_4 = 15;
	public static final int I_SHAPE_1 = 16;
	public static final int I_SHAPE_2 = 17;
	public static final int O_SHAPE = 18;
	public static final int UNKNOWN_SHAPE = -1;


	// the configuration of the boolean arrays are true where there are
	// Blocks, false if there are none, for each type of Tetris piece.
	// represents shape.
	public static final boolean[][] L_SHAPE_1_CONFIG = {
		{ true, false },
		{ true, false },
		{ true, true },
	};
	public static final boolean[][] L_SHAPE_2_CONFIG = {
		{ false, false, true },
		{ true, true, true },
	};
	public static final boolean[][] L_SHAPE_3_CONFIG = { 
		{ true, true },
		{ false, true },
		{ false, true },
	};
	public static final boolean[][] L_SHAPE_4_CONFIG = { 
		{ true, true, true },
		{ true, false, false },
	};
	public static final boolean[][] J_SHAPE_1_CONFIG = {
		{ false, true },
		{ false, true },
		{ true, true },
	};
	public static final boolean[][] J_SHAPE_2_CONFIG = { 
		{ true, true, true },
		{ false, false, true },
	};
	public static final boolean[][] J_SHAPE_3_CONFIG = {
		{ true, true },
		{ true, false },
		{ true, false },
	};
	public static final boolean[][] J_SHAPE_4_CONFIG = { 
		{ true, false, false },
		{ true, true, true },
	};
	public static final boolean[][] Z_SHAPE_1_CONFIG = { 
		{ true, true, false },
		{ false, true, true },
	};
	public static final boolean[][] Z_SHAPE_2_CONFIG = { 
		{ false, true },
		{ true, true },
		{ true, false },
	};
	public static final boolean[][] S_SHAPE_1_CONFIG = { 
		{ false, true, true },
		{ true, true, false },
	};
	public static final boolean[][] S_SHAPE_2_CONFIG = {
		{ true, false },
		{ true, true },
		{ false, true },
	};
	public static final boolean[][] T_SHAPE_1_CONFIG = {
		{ false, true, false },
		{ true, true, true },
	};
	public static final boolean[][] T_SHAPE_2_CONFIG = {
		{ false, true },
		{ true, true },
		{ false, true },
	};
	public static final boolean[][] T_SHAPE_3_CONFIG = {
		{ true, true, true },
		{ false, true, false },
	};
	public static final boolean[][] T_SHAPE_4_CONFIG = {
		{ true, false },
		{ true, true },
		{ true, false },
	};
	public static final boolean[][] I_SHAPE_1_CONFIG = { 
		{ true },
		{ true },
		{ true },
		{ true },
	};
	public static final boolean[][] I_SHAPE_2_CONFIG = { 
		{ true, true, true, true },
	};
	public static final boolean[][] O_SHAPE_CONFIG = {
		{ true, true },
		{ true, true },
	};
	
	// these are important constants to know what kind of pattern you
	// are looking for.  if a pattern has values less than -1000 or
	// greater than 1000, they signify the difference between the first
	// value is a requirement to find additional values
	public static final int PATTERN_HIGH = 1000;
	/**
	 * Entries at or below PATTERN_LOW mark a column that must sit below its neighbours, with
	 * PATTERN_LOW minus the entry as extra depth. PATTERN_LOW needs it strictly lower, PATTERN_LOW
	 * - 1 at least 2 lower, and PATTERN_LOW - 2 at least 3 lower. Entries at or above PATTERN_HIGH
	 * ask for a column higher than its neighbours by more than the entry minus PATTERN_HIGH, and
	 * no pattern here uses that form.
	 */
	public static final int PATTERN_LOW = -1000;
	
	// these patterns are used to search for a certain piece.  they
	// represent the height differences between the columns, with the
	// first value set to zero as the starting location.  then each
	// additional location is a height difference from how it was
	// originally.
	
	// for example, an L Shape of height 1 and 1 difference.  the zero
	// at the left denotes the original location.  the 1 on the right
	// basically says, it's one column taller than the starting column.
	public static final int[] L_PATTERN_1 = {
		0, -2
	};
	/**
	 * Entries between the two bounds are height differences measured against the first such entry.
	 * L_PATTERN_1 {0,-2} matches heights 5,3 because 3 - 5 + 0 = -2.
	 */
	public static final int[] L_PATTERN_2 = {
		0, 1, 1,
	};
	public static final int[] L_PATTERN_3 = {
		0, 0, 0
	};
	public static final int[] L_PATTERN_4 = {
		0, 0
	};
	/**
	 * Column i+1 must be at least 2 lower than both column i and column i+2, or the wall.
	 * L_PATTERN_1 instead wants exactly 2 lower than column i only.
	 */
	public static final int[] L_PATTERN_5 = {
		0, (PATTERN_LOW - 1)
	};
	/**
	 * In J_PATTERN_5 the 0 entry adds no constraint, because as the first normal entry it is only
	 * compared with itself.
	 */
	public static final int[] J_PATTERN_1 = {
		0, 2
	},
	J_PATTERN_2 = {
		0, 0, -1
	},
	J_PATTERN_3 = {
		0, 0, 0
	},
	J_PATTERN_4 = {
		0, 0
	},
	J_PATTERN_5 = {
		(PATTERN_LOW - 1), 0
	},
	Z_PATTERN_1 = {
		0, -1, -1
	},
	Z_PATTERN_2 = {
		0, 1,
	},
	Z_PATTERN_3 = {    
		0, 0,
	},
	Z_PATTERN_4 = {
		0, PATTERN_LOW, PATTERN_LOW
	},
	Z_PATTERN_5 = {
		PATTERN_LOW, 0
	},
	S_PATTERN_1 = {    
		0, 0, 1,
	},
	S_PATTERN_2 = {
		0, -1
	},
	S_PATTERN_3 = {
		0, 0
	},
	S_PATTERN_4 = {
		PATTERN_LOW, PATTERN_LOW, 0
	},
	S_PATTERN_5 = {
		0, PATTERN_LOW
	},
	T_PATTERN_1 = {
		0, -1, 0,
	},
	T_PATTERN_2 = {
		0, 0, 0
	},
	T_PATTERN_3 = {
		0, 1,
	},
	T_PATTERN_4 = {  
		0, -1,
	},
	T_PATTERN_5 = {
		PATTERN_LOW, 0
	},
	T_PATTERN_6 = {
		0, PATTERN_LOW,
	},
	T_PATTERN_7 = {
		0, PATTERN_LOW, 0
	},
	I_PATTERN_1 = {
		-1, -1, -1, -1
	},
	I_PATTERN_2 = {
		PATTERN_LOW
	},
	O_PATTERN_1 = {
		0, -2, -2, 0
	},
	O_PATTERN_2 = {
		0, 0
	},
	O_PATTERN_3 = {
		(PATTERN_LOW-2), (PATTERN_LOW-2)
	};
	//unique variables
	
	//Grid of the squares that have fallen on the TetrisZone; null where a spot is empty.
	private TetrisSquare[][] _fallenSquares;
	/**
	 * Every queued command is built on this piece and acts on it when the timer runs it.
	 */
	private SelectedTetrisPiece _currentPiece;
	private Timer _timer;
	/**
	 * This queue is consumed from the front, one command per tick. It is replaced on every
	 * calculate and is null until the first one.
	 */
	private Vector _commandList;
	
	// constructor
	public AIControl(TetrisSquare[][] myFallenSquares, 
			 SelectedTetrisPiece myCurrentPiece)
	{
		// The grid is kept by reference, so each calculate reads the board as it stands at that
		// moment.
		_fallenSquares = myFallenSquares;
		_currentPiece = myCurrentPiece;
		// The timer is created stopped and runs one queued command per 200 ms tick. Two rotations,
		// three moves and a drop are six commands, about 1.2 s.
		_timer = new Timer(200, new TimerResponseAction());
	}

	// stops the timer that executes the queued commands
	public void stop()
	{
		_timer.stop();
	}
	
	// starts the timer that executes the queued commands
	public void start()
	{
		_timer.start();
	}
	
	//Calculates where the pieces should be placed using the heights array and pattern arrays.
	//Scores the options, then moves the piece accordingly.
	public void calculate(TetrisPiece piece)
	{
		//Creates the height array.
		int[] height = new int[_fallenSquares.length];
		// height[i] is the top filled square of column i counted from the bottom. The grid is
		// [column][row] with row 0 at the top, so with 20 rows a square at row 17 gives 3, and an
		// empty column gives 0.
		for (int i = 0; i < _fallenSquares.length; i++)
		{
			for (int j = 0; j < _fallenSquares[i].length; j++)
			{
				if (_fallenSquares[i][j] != null)
				{
					height[i] = (height[i] > 
						    (_fallenSquares[i].length - j)) ? 
					height[i] : 
					_fallenSquares[i].length - j;
				}
			}
		}
		
		// Only L_SHAPE_1, J_SHAPE_1, Z_SHAPE_1, S_SHAPE_1, T_SHAPE_1, I_SHAPE_1 and O_SHAPE have
		// branches below. Any other type leaves the new command list empty. The new Vector also
		// discards commands still queued for the previous piece.
		int pieceType = findPieceType(piece);
		
		//Allocates for the locations that will be put into commandList.
		_commandList = new Vector();

		//Finds the Pattern and Score for L pieces.
		if (pieceType == L_SHAPE_1)
		{
			// scoreList is keyed by score, so a later candidate with the same score replaces an
			// earlier one. Ties therefore go to the pattern searched later and, within one
			// pattern, to the rightmost location.
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, L_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				// One point of score is one row of column height, so this bonus can outweigh a
				// spot that is up to that many rows higher. For L the ranking is PATTERN_1 +5,
				// PATTERN_2 +4, PATTERN_5 +3, PATTERN_3 +2, PATTERN_4 +1.
				int currentPieceScore = 
					pieceScore(height, location, 
						   L_SHAPE_1_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(L_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, L_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   L_SHAPE_1_CONFIG) + 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(L_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, L_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   L_SHAPE_1_CONFIG) + 2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(L_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
	
			searchResult = searchPattern(height, L_PATTERN_4);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   L_SHAPE_1_CONFIG) + 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(L_PATTERN_4);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, L_PATTERN_5);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   L_SHAPE_1_CONFIG) + 3;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(L_PATTERN_5);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			//Selects the highest scoring locationPattern option and moves accordingly.
			if (!scoreList.isEmpty())
			{
				// lastKey is the highest score. A candidate that did not fit scores -10000 plus
				// its bonus and still enters the map, so it is chosen only when nothing else
				// scored higher.
				Integer highestScore = (Integer)scoreList.lastKey();
				Vector bestLocationPatternSet = (Vector)scoreList.get(highestScore);
				makeMove(piece, bestLocationPatternSet);
			}
			//If there is no good locationPattern option, drop the piece without moving it.
			else
			{
				// With no match at all, only a drop is queued, so the piece falls in its current
				// column and orientation.
				dropPiece();
			}
			
		}
		
		//Finds the Pattern and Score for J pieces. This section is the same as for L pieces.
		if (pieceType == J_SHAPE_1)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, J_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   J_SHAPE_1_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(J_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, J_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   J_SHAPE_1_CONFIG) + 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(J_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, J_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   J_SHAPE_1_CONFIG) + 2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(J_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
	
			searchResult = searchPattern(height, J_PATTERN_4);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   J_SHAPE_1_CONFIG) + 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(J_PATTERN_4);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, J_PATTERN_5);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   J_SHAPE_1_CONFIG) + 3;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(J_PATTERN_5);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if (!scoreList.isEmpty())
			{
				Integer highestScore = 
				(Integer)scoreList.lastKey();
				
				Vector bestLocationPatternSet = 
				(Vector)scoreList.get(highestScore);
				
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
			
		}
		
		//Finds the Pattern and Score for Z pieces.
		if (pieceType == Z_SHAPE_1)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, Z_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   Z_SHAPE_1_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(Z_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, Z_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   Z_SHAPE_1_CONFIG) + 3;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(Z_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, Z_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   Z_SHAPE_1_CONFIG) - 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(Z_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
	
			searchResult = searchPattern(height, Z_PATTERN_4);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   Z_SHAPE_1_CONFIG) + 2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(Z_PATTERN_4);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, Z_PATTERN_5);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   Z_SHAPE_1_CONFIG) + 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(Z_PATTERN_5);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if (!scoreList.isEmpty())
			{
				Integer highestScore = (Integer)scoreList.lastKey();
				Vector bestLocationPatternSet = (Vector)scoreList.get(highestScore);
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
			
		}
		
		//Finds the Pattern and Score for S pieces. This section is the same as for Z pieces.
		if (pieceType == S_SHAPE_1)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, S_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   S_SHAPE_1_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(S_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, S_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   S_SHAPE_1_CONFIG)+3;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(S_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, S_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   S_SHAPE_1_CONFIG) - 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(S_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
	
			searchResult = searchPattern(height, S_PATTERN_4);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   S_SHAPE_1_CONFIG) + 2;   
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(S_PATTERN_4);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, S_PATTERN_5);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   S_SHAPE_1_CONFIG) + 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(S_PATTERN_5);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if (!scoreList.isEmpty())
			{
				Integer highestScore = 
				(Integer)scoreList.lastKey();
				
				Vector bestLocationPatternSet =
				(Vector)scoreList.get(highestScore);
				
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
		}
		
		//Finds the Pattern and Score for T pieces.
		if (pieceType == T_SHAPE_1)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, T_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) + 6;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, T_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG)+2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, T_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) + 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
	
			searchResult = searchPattern(height, T_PATTERN_4);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) + 4;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_4);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, T_PATTERN_5);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) - 2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_5);
				scoreList.put(new Integer(currentPieceScore), 
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, T_PATTERN_6);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) - 2;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_6);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, T_PATTERN_7);
			while (!searchResult.isEmpty())
			{
				int location =
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   T_SHAPE_1_CONFIG) - 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(T_PATTERN_7);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if(!scoreList.isEmpty())
			{
				Integer highestScore = (Integer)scoreList.lastKey();
				Vector bestLocationPatternSet = (Vector)scoreList.get(highestScore);
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
			
		}
		
		//Finds the Pattern and Score for I pieces.
		if (pieceType == I_SHAPE_1)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, I_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   I_SHAPE_1_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(I_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, I_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   I_SHAPE_1_CONFIG) + 8;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(I_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if (!scoreList.isEmpty())
			{
				Integer highestScore = (Integer)scoreList.lastKey();
				Vector bestLocationPatternSet = (Vector)scoreList.get(highestScore);
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
			
		}
		
		//Finds the Pattern and Score for O pieces.
		if (pieceType == O_SHAPE)
		{
			TreeMap scoreList = new TreeMap();
				
			Vector searchResult = searchPattern(height, O_PATTERN_1);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				// In O_PATTERN_1 {0,-2,-2,0} the two middle columns are the well, so the square is
				// scored at location + 1. makeMove adds the same 1, and the two must stay in step.
				// Example: heights 4,2,2,4 starting at column 3 put the square in columns 4 and 5.
				int currentPieceScore = 
					pieceScore(height, location + 1, 
						   O_SHAPE_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(O_PATTERN_1);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			searchResult = searchPattern(height, O_PATTERN_2);
			while (!searchResult.isEmpty())
			{
				int location = 
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   O_SHAPE_CONFIG) + 1;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(O_PATTERN_2);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			 
			searchResult = searchPattern(height, O_PATTERN_3);
			while (!searchResult.isEmpty())
			{
				int location =
					((Integer) searchResult.remove(0)).intValue();
				int currentPieceScore = 
					pieceScore(height, location, 
						   O_SHAPE_CONFIG) + 5;
				Vector locationPatternList = new Vector();
				locationPatternList.add(new Integer(location));
				locationPatternList.add(O_PATTERN_3);
				scoreList.put(new Integer(currentPieceScore),
					      locationPatternList);
			}
			
			if (!scoreList.isEmpty())
			{
				Integer highestScore = 
				(Integer)scoreList.lastKey();
				
				Vector bestLocationPatternSet = 
				(Vector)scoreList.get(highestScore);
				
				makeMove(piece, bestLocationPatternSet);
			}
			else
			{
				dropPiece();
			}
			
		}
		// restart cancels any pending tick, starts the timer if it was stopped, and waits a full
		// 200 ms before running the first queued command.
		_timer.restart();
	}
	
	//Moves the current piece using the move, rotate, and drop commands.
	public void makeMove(TetrisPiece piece, 
			     Vector myLocationPatternSet)
	{
		int location = ((Integer)myLocationPatternSet.elementAt(0)).intValue();
		int[] pattern = (int[])myLocationPatternSet.elementAt(1);
		
		// Patterns are matched by reference, not content, so element 1 must be one of the constant
		// arrays. An equal copy would match no branch and queue nothing.
		if (pattern == L_PATTERN_1 || pattern == L_PATTERN_5)
		{
			rotatePiece(2);
			// The bounds are read now, before any queued rotation has run, so any shift the
			// rotation makes to the left x must be folded into this offset, here -1. Every branch
			// queues its rotation, then its move, then its drop, because the commands run in queue
			// order.
			movePiece(piece.getBounds().x - 1, location);
			dropPiece();
		}
		
		if (pattern == L_PATTERN_2)
		{
			rotatePiece(3);
			movePiece(piece.getBounds().x - 1, location);
			dropPiece();
		}
		
		if (pattern == L_PATTERN_3)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x - 1, location);
			dropPiece();
		}
		
		if (pattern == L_PATTERN_4)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == J_PATTERN_1 || pattern == J_PATTERN_5)
		{
			rotatePiece(2);
			movePiece(piece.getBounds().x + 1, location);
			dropPiece();
		}
		
		if (pattern == J_PATTERN_2)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == J_PATTERN_3)
		{
			rotatePiece(3);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == J_PATTERN_4)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == Z_PATTERN_1 || pattern == Z_PATTERN_4)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == Z_PATTERN_2 || pattern == Z_PATTERN_5)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == Z_PATTERN_3)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == S_PATTERN_1 || pattern == S_PATTERN_4)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == S_PATTERN_2 || pattern == S_PATTERN_5)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == S_PATTERN_3)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == T_PATTERN_1 || pattern == T_PATTERN_7)
		{
			rotatePiece(2);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == T_PATTERN_2)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == T_PATTERN_3 || pattern == T_PATTERN_5)
		{
			rotatePiece(3);
			movePiece(piece.getBounds().x + 1, location);
			dropPiece();
		}
		
		if (pattern == T_PATTERN_4 || pattern == T_PATTERN_6)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == I_PATTERN_1)
		{
			rotatePiece(1);
			movePiece(piece.getBounds().x - 2, location);
			dropPiece();
		}
		
		if (pattern == I_PATTERN_2)
		{
			movePiece(piece.getBounds().x, location);
			dropPiece();
		}
		
		if (pattern == O_PATTERN_1 ||
		    pattern == O_PATTERN_2 ||
		    pattern == O_PATTERN_3)
		{
			// This + 1 matches the location + 1 used when scoring O_PATTERN_1.
			movePiece(piece.getBounds().x, pattern == O_PATTERN_1 ? location + 1 : location);
			dropPiece();
		}
	}
	
	//Searches for a pattern in heightOfColumns and every time it finds one adds
	//the location of that pattern to the patternList vector.
	public Vector searchPattern(int[] heightOfColumns, int[] heightPattern)
	{
		Vector patternList = new Vector();
		
		// This is the count of start columns where the whole pattern fits. Ten columns and a
		// 3-entry pattern give starts 0 to 7. A pattern longer than the board gives 0 or less and
		// an empty result.
		int endCheck = heightOfColumns.length - heightPattern.length + 1;

		// Normal entries are compared relative to this index. It stays 0 when every entry is a
		// bound, which is harmless because the normal-entry branch is then never reached.
		int firstNormalPattern = 0;
		for (int i = 0; i < heightPattern.length; i++)
		{
			if (heightPattern[i] < PATTERN_HIGH && 
			    heightPattern[i] > PATTERN_LOW)
			{
				firstNormalPattern = i;
				break;
			}
		}
		
		//check for the heightPattern in heightOfColumns at every possible location
		for (int i = 0; i < endCheck; i++)
		{
			boolean success = true;
			
			for (int patternIndex = 0; 
			     patternIndex < heightPattern.length; 
			     patternIndex++)
			{
				// if this is a number > 1000, it denotes
				// the difference between the column
				// requirement, not an actual column
				// requirement 
				if (heightPattern[patternIndex] >= PATTERN_HIGH)
				{ 
					// check neighbor on LEFT required
                                        // height!!
					if ( (i+patternIndex != 0 && 
					      heightOfColumns[i+patternIndex-1] != PATTERN_HIGH &&
					      heightOfColumns[i+patternIndex] <=
					      heightOfColumns[i+patternIndex-1] 
					      + (heightPattern[patternIndex]-PATTERN_HIGH)) ||
					    //OR check neighbor on RIGHT required height
					     (i+patternIndex != 
					      heightOfColumns.length - 1 &&
					      heightOfColumns[i+patternIndex+1] != PATTERN_HIGH &&
					      heightOfColumns[i+patternIndex] <=
					      heightOfColumns[i+patternIndex+1]
					      + (heightPattern[patternIndex]-PATTERN_HIGH)))
					{
						success = false;
						break;
					}
				}
				else if (heightPattern[patternIndex] <= PATTERN_LOW)
				{ //same as above with difference this time being negative
					// A low entry fails unless its column is lower than each neighbour by more
					// than PATTERN_LOW minus the entry. A neighbour that is itself a low entry of
					// the pattern is skipped, so adjacent low entries form one wider pit that is
					// judged only against the columns beside it. A board edge counts as passed.
					// Example: Z_PATTERN_4 {0, LOW, LOW} at heights 5,2,2,4 matches because 2 < 5
					// and 2 < 4.
					if ( (i+patternIndex != 0 && 
					      (patternIndex == 0 || heightPattern[patternIndex-1] > PATTERN_LOW) &&
					      heightOfColumns[i+patternIndex] >=
					      heightOfColumns[i+patternIndex-1] 
					      - (PATTERN_LOW-heightPattern[patternIndex])) ||
					    (i+patternIndex != 
					     heightOfColumns.length-1 &&
					     (patternIndex == heightPattern.length-1 || heightPattern[patternIndex+1] > PATTERN_LOW) &&
					     heightOfColumns[i+patternIndex] >=
					     heightOfColumns[i+patternIndex+1] - 
					     (PATTERN_LOW-heightPattern[patternIndex])))
					{
						success = false;
						break;
					}
				}
				else
				{
					// Example: T_PATTERN_1 {0,-1,0} matches heights 4,3,4.
					if (heightOfColumns[i+patternIndex]-
					    heightOfColumns[i+firstNormalPattern]+heightPattern[firstNormalPattern]!=heightPattern[patternIndex])
					{
						success = false;
						break;
					}
				}
			}
			// if it was successful, we can add the location 
                        //to the vector
			if (success)
			{
				// Starts are added in ascending column order.
				patternList.add(new Integer(i));
			}
		}
		
		return patternList;
	}
	
	//Returns the score of a single column: the negative of that column's height.
	public int pointScore(int[] heightOfColumns, int location)
	{
		int score = 0;

		//subtract the height of the column at this location from the score.
		score -= heightOfColumns[location];
		
		return score;
	}
	
	//For each point added, run the points by pointScore to get the point score value, perform point
	//calculations, and return the total score.
	public int pieceScore(int[] heightOfColumns, int location,
			      boolean[][] config)
	{
		//score is the value initially of the pointScore
		int score = 0;
		
		//find the lowest highest
                //an ArrayIndexOutOfBoundsException means the piece does not fit
		int heightOfPiece = 0;
		
		
		try 
		{
			// The base score is minus the tallest column under the piece's filled cells, so
			// columns 3 and 5 give -5 and empty columns give 0. A column past the right edge
			// throws and yields -10000. The heightOfPiece set in this loop is overwritten below.
			for (int i = 0; i < config.length; i++)
			{
				for (int j = 0; j < config[0].length; j++)
				{
					if (config[i][j])
					{
						int currentPointScore = pointScore(heightOfColumns,
										   location + j);
						if (currentPointScore < score)
						{
							score = currentPointScore;
							heightOfPiece = -score;
						}
					}
				}
			}
		}
		//if the pieceScore can't fit givent he configuration,
                //return an absurd negative
		catch (ArrayIndexOutOfBoundsException e)
		{
			return -10000;
		}

		
		// The board is copied into booleans so the simulated placement leaves _fallenSquares
		// untouched. Every column is sized like column 0.
		boolean[][] newBoardSquares = new boolean[_fallenSquares.length][_fallenSquares[0].length];
		for (int i = 0; i < _fallenSquares.length; i++)
		{
                	for (int j = 0; j < _fallenSquares[i].length; j++)
                	{
                       		if (_fallenSquares[i][j] == null)
                               	{
                                        newBoardSquares[i][j] = false;
                               	}
                               	else
                               	{
                                       	newBoardSquares[i][j] = true;
				}
                	}
		}

		// based on the location and the height of configuration 
                // of the piece, where should the piece fall? this code should
		// work based on the initial location of the y coordinate of the piece being 0.
		heightOfPiece = (newBoardSquares[0].length - 1) - config.length;
		
		// The drop is simulated from near the top. heightOfPiece counts down, and at each value
		// the row just below the piece's bottom row, rows - (configY + heightOfPiece), is tested
		// under every filled cell. The loop stops when one is occupied, so the piece rests on it,
		// or when heightOfPiece reaches 0, the floor row.
		boolean ableToGoDown = true;
		
		// Stopping at 0 before testing keeps the row index in range, since heightOfPiece 0 would
		// test row rows, one past the last row. With 20 rows, heightOfPiece 0 places the bottom
		// cell at row 19.
		while (ableToGoDown)
		{	
			// if cant keep going down
			if (--heightOfPiece == 0)
			{
				ableToGoDown = false;
				break;
			}
			
			for (int configY = 0; configY < config.length; configY++)
			{
				for (int configX = 0; configX < config[0].length; configX++)
				{
					// check if the piece is hitting something
					if (config[config.length - 1 - configY][configX])
					{
						// configY counts from the piece's bottom row upward, which is why the
						// config row is config.length - 1 - configY.
						if (newBoardSquares[configX + location][newBoardSquares[0].length - (configY + heightOfPiece)] == true)
						{
							ableToGoDown = false;
						}	
					}
				}
			}
		}
		
		
		
		// put the piece in the array of Squares based on the height of the piece
		//and the location of the pieces initial y coordinate.
		for (int configY = 0; configY < config.length; configY++)
		{
			for(int configX = 0; configX < config[0].length; configX++)
			{
				if (config[config.length - 1 - configY][configX])
				{
					// The piece is placed one row above the row that stopped it, at rows -
					// (configY + heightOfPiece) - 1.
					newBoardSquares[configX + location][(newBoardSquares[0].length - (configY + heightOfPiece)) - 1] = true;
				}
			}
		}	
		
		// line clear checking.
		for (int currentLine = 0; 
		     currentLine < newBoardSquares[0].length; 
		     currentLine++)
		{
			// Each full row after placement adds 10. Example: base -5 with one row cleared gives
			// 5.
			boolean lineCleared = true;
			//check if every location on the current line is marked as true
			for (int j = 0; j < newBoardSquares.length; j++)
			{
				if (newBoardSquares[j][currentLine] == false) 
				{
					lineCleared = false;
					break;
				}
				
			}
			
			if (lineCleared)
			{
				score += 10;
			}
		}		
		return score;
	}

	
	//Starts to move the piece from the original x coordinate to the new x coordinate.
	public void movePiece(int originalX, int newX)
	{
		// This queues one command per column of distance, all the same shared object. Moving from
		// 6 to 2 queues four left moves, and nothing runs until the timer ticks.
		if (originalX == newX)
		{
			return;
		}
		
		if (originalX > newX)
		{
			AICommand newCommand = new AICommandMoveLeft(_currentPiece);
			for (int i = 0; i < originalX - newX; i++)
			{
			 	_commandList.add(newCommand);
			}
		}
		
		if (originalX < newX)
		{
			AICommand newCommand = new AICommandMoveRight(_currentPiece);
			for(int i = 0; i < newX - originalX; i++)
			{
				_commandList.add(newCommand);
			}
		}
	}
	
	//Rotates the piece by the int amount of 90 degree turns specified.
	public void rotatePiece(int rotateTimes)
	{
		// The same instance is queued rotateTimes times, and 0 or a negative value queues nothing.
		AICommand newCommand = new AICommandRotate(_currentPiece);
		for(int i = 0; i < rotateTimes; i++)
		{
			_commandList.add(newCommand);
		}
	}
	
	//Drops the piece.
	public void dropPiece()
	{
		// The drop is the last command queued for a piece, since anything after it would run once
		// the piece has dropped.
		AICommand newCommand = new AICommandDrop(_currentPiece);
		_commandList.add(newCommand);
	}
	
	//Finds the type of the TetrisPiece (which organizes Squares of itself) using other boolean[][]
	//configurations.
	public int findPieceType(TetrisPiece piece)
	{
		//store all the TetrisSquares of the current piece into a TetrisSquare array mySquares[]
		TetrisSquare[] mySquares = piece.getSquares();
		//find the bounding box of the piece
		Rectangle myBounds = piece.getBounds();
		// create a boolean[][] that represents the current piece so we can compare it to ...SHAPE...CONFIGS
		boolean[][] testPositions = new boolean[myBounds.height][myBounds.width];
		// Grid rows are y - bounds.y with row 0 at the top, and columns are x - bounds.x. A square
		// outside the bounds would index out of range.
		for (int i = 0; i < mySquares.length; i++)
		{
			//store the Tetrisblock's location to a temporary Point location variable
			Point testLocation = mySquares[i].getLocation();
			// Hence: (testLocation.y - myBounds.y) = a certain TetrisSquares' y coordinate as 0 to (piece height <-1)
			//        (testLocation.x - myBounds.x) = a certain TetrisSquares' x coordinate as 0 to (piece width <-1)
			// set the corresponding boolean value to true because there is a TetrisSquare there.
			testPositions[testLocation.y - myBounds.y][testLocation.x - myBounds.x] = true;
		}

		/// O_SHAPE case .. really only 1 kind
		if (myBounds.width == 2 && myBounds.height == 2 && checkEqualConfiguration(testPositions, O_SHAPE_CONFIG))
		{
			// Bounds are checked before comparing because checkEqualConfiguration walks
			// testPositions' size. Configs of one size all differ, so at most one matches.
			return O_SHAPE;
		}
		
		// width == 3 and height == 2, or vise versa.
		if (myBounds.height == 2 && myBounds.width == 3)
		{
			if (checkEqualConfiguration(testPositions, L_SHAPE_2_CONFIG))
			{
				return L_SHAPE_2;
			}
			else if (checkEqualConfiguration(testPositions, L_SHAPE_4_CONFIG))
			{
				return L_SHAPE_4;
			}
			else if (checkEqualConfiguration(testPositions, J_SHAPE_2_CONFIG))
			{
				return J_SHAPE_2;
			}
			else if (checkEqualConfiguration(testPositions, J_SHAPE_4_CONFIG))
			{
				return J_SHAPE_4;
			}
			else if (checkEqualConfiguration(testPositions, Z_SHAPE_1_CONFIG))
			{
				return Z_SHAPE_1;
			}
			else if (checkEqualConfiguration(testPositions, S_SHAPE_1_CONFIG))
			{
				return S_SHAPE_1;
			}
			else if (checkEqualConfiguration(testPositions, T_SHAPE_1_CONFIG))
			{
				return T_SHAPE_1;
			}
			
			else if (checkEqualConfiguration(testPositions, T_SHAPE_3_CONFIG))
			{
				return T_SHAPE_3;
			} 
		}
		// width == 2, height == 3
		if (myBounds.height == 3 && myBounds.width == 2)
		{
			if ( checkEqualConfiguration(testPositions, L_SHAPE_1_CONFIG))
			{
				return L_SHAPE_1;
			}
			else if (checkEqualConfiguration(testPositions, L_SHAPE_3_CONFIG))
			{
				return L_SHAPE_3;
			}
			else if (checkEqualConfiguration(testPositions, J_SHAPE_1_CONFIG))
			{
				return J_SHAPE_1;
			}
			else if (checkEqualConfiguration(testPositions, J_SHAPE_3_CONFIG))
			{
				return J_SHAPE_3;
			}
			else if (checkEqualConfiguration(testPositions, Z_SHAPE_2_CONFIG))
			{
				return Z_SHAPE_2;
			}
			else if (checkEqualConfiguration(testPositions, S_SHAPE_2_CONFIG))
			{
				return S_SHAPE_2;
			}
			else if (checkEqualConfiguration(testPositions, T_SHAPE_2_CONFIG))
			{
				return T_SHAPE_2;
			}
			else if (checkEqualConfiguration(testPositions, T_SHAPE_4_CONFIG))
			{
				return T_SHAPE_4;
			}
			
		}
		
		// I_SHAPE case
		if ( myBounds.height == 1 && myBounds.width == 4 && 
		     checkEqualConfiguration(testPositions, I_SHAPE_2_CONFIG))
		{
			return I_SHAPE_2;
		}
		
		//I SHAPE CASE ALSO
		if (myBounds.height == 4 && myBounds.width == 1 && 
		    checkEqualConfiguration(testPositions, I_SHAPE_1_CONFIG))
		{
			return I_SHAPE_1;
		}
		
		// UNKNOWN CASE JUST CHECK FAIL
		
		return UNKNOWN_SHAPE;
	}
	
	//Checks to see if the values in the two boolean 2d matrix configurations are true/false at the
	//same spots.
	public boolean checkEqualConfiguration(boolean[][] toTest, boolean[][] tester)
	{
		// This walks the dimensions of toTest, so tester must be at least as large in both or an
		// index exception follows. Extra cells of tester are ignored.
		for (int i = 0; i < toTest.length; i++)
		{
			for (int j = 0; j < toTest[i].length; j++)
			{
				if (toTest[i][j] != tester[i][j])
				{
					return false; 
				}
			}
		}
		
		return true;
	}
	
	
	private class TimerResponseAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)

		{
			// _commandList is null until calculate first runs, while start may already have the
			// timer ticking.
			if (_commandList != null && !_commandList.isEmpty())
			{
				// Commands run first in, first out, one per tick.
				AICommand nextCommand = (AICommand)
					_commandList.remove(0);
				
				//execute the AICommand
				nextCommand.execute();
			}
		}
	}
}

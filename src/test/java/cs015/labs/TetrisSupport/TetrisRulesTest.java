/*
 * Checks the board's rules without a window: moves and rotations against walls and fallen squares,
 * line removal and penalty lines, the score table, the computer player's shape scoring and pattern
 * search, and a seeded piece factory. JUnit makes a new instance for each test, so each gets a
 * fresh MainPanel's first board and no squares carry over. Calls that touch the board run inside
 * onEdt.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static cs015.labs.TetrisSupport.TetrisPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import cs015.labs.TetrisSupport.AI.AIControl;

import java.awt.Point;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class TetrisRulesTest {

	// player 1's board of a game, idle until a piece lands on it
	private final TetrisBoard _board = all(new MainPanel(), TetrisBoard.class).get(0);

	private static String squares(TetrisPiece piece) {
		// Lists each square's x,y so two placements can be compared as strings.
		return Arrays.toString(Arrays.stream(piece.getSquares()).map(s -> s.getLocation().x + "," + s.getLocation().y).toArray());
	}

	@Test
	void movesAndRotationsStopAtWallsAndFallenSquares() throws Exception {
		onEdt(() -> {
			TetrisPiece bar = new TetrisPiece(_board);
			bar.makePiece(TetrisPiece.I_LOCATION, TetrisPiece.I_CENTER_POINT, true);
			assertTrue(bar.rotate(), "room to turn");
			assertTrue(bar.rotate());
			// Five left steps bring the bar's left edge to column 0, so a sixth step is refused,
			// and a turn there is refused without moving the bar.
			for (int i = 0; i < 5; i++)
				assertTrue(bar.moveLeft());
			assertEquals(0, bar.getBounds().x);
			assertFalse(bar.moveLeft(), "the left wall");
			assertFalse(bar.rotate(), "turning would cross the wall");
			assertEquals(0, bar.getBounds().x);

			// A column of fallen squares at x 4, from row 10 down to the floor.
			_board.addPiece(piece(_board, new int[] { 4 }, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19));
			TetrisPiece stuck = new TetrisPiece(_board);
			stuck.makePiece(TetrisPiece.I_LOCATION, TetrisPiece.I_CENTER_POINT, true);
			// Ten rows down puts the new bar against that column, so a left move and a turn both
			// fail and its squares must be unchanged, while a right move still succeeds.
			assertTrue(stuck.translate(new Point(0, 10)));
			String before = squares(stuck);
			assertFalse(stuck.moveLeft(), "a fallen column");
			assertFalse(stuck.rotate(), "turning into the column");
			assertEquals(before, squares(stuck));
			assertTrue(stuck.moveRight());
		});
	}

	@Test
	void removeLineDropsTheRowsAboveAndPenaltyLinesLeaveOneGap() throws Exception {
		onEdt(() -> {
			_board.addPiece(piece(_board, new int[] { 0, 1, 2 }, 18));
			_board.addPiece(piece(_board, new int[] { 5 }, 19));
			// Removing row 19 drops row 18's three squares into it and leaves row 18 empty; the
			// square at column 5 goes with the removed row.
			_board.removeLine(19);
			assertEquals(3, filled(_board, 19));
			assertEquals(0, filled(_board, 18));
			assertFalse(_board.isAvailable(new Point(1, 19)));

			// The gap is recomputed from a second Random(7), so the test expects the board's first
			// nextInt(WIDTH) draw to choose the one gap column shared by both lines.
			_board.setPenaltyLineRandomGenerator(new Random(7));
			_board.makePenaltyLines(2);
			assertEquals(3, filled(_board, 17), "the old bottom row rose two rows");
			for (int row = 18; row < 20; row++)
				assertEquals(TetrisBoard.WIDTH - 1, filled(_board, row));
			int gap = new Random(7).nextInt(TetrisBoard.WIDTH);
			assertTrue(_board.isAvailable(new Point(gap, 18)) && _board.isAvailable(new Point(gap, 19)), "one gap column");
		});
	}

	@Test
	void scoresGrowWithLinesUpToFourAndWithTheLevel() {
		// Zero lines score nothing; the other cases show LINE_SCORE[lines - 1] times level + 1,
		// with lines capped at four, so 6 lines at level 1 give LINE_SCORE[3] * 2.
		assertEquals(0, _board.calculateScore(0, 3));
		assertEquals(TetrisBoard.LINE_SCORE[0], _board.calculateScore(1, 0));
		assertEquals(TetrisBoard.LINE_SCORE[2] * 3, _board.calculateScore(3, 2));
		assertEquals(TetrisBoard.LINE_SCORE[3] * 2, _board.calculateScore(6, 1), "past four lines counts as four");
	}

	@Test
	void theComputerFindsWellsAndScoresAPieceTheRightWayUp() throws Exception {
		onEdt(() -> {
			// Row 19 filled from column 2 on leaves a well two columns wide at columns 0 and 1.
			_board.addPiece(piece(_board, new int[] { 2, 3, 4, 5, 6, 7, 8, 9 }, 19));
			_board.setAIControlled(true);
			AIControl ai = _board._ai;
			// These height arrays match that board: columns 0 and 1 empty, the rest one square
			// high.
			assertEquals(10, ai.pieceScore(new int[] { 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }, 0, AIControl.L_SHAPE_1_CONFIG),
					"an L on its foot at the left wall completes the bottom row");
			assertEquals(List.of(0), ai.searchPattern(new int[] { 0, 2, 2, 2, 2, 2, 2, 2, 2, 2 }, AIControl.J_PATTERN_5),
					"a pattern that starts with a well");
			assertEquals(List.of(0), ai.searchPattern(new int[] { 2, 1, 1, 3, 3, 3, 3, 3, 3, 3 }, AIControl.Z_PATTERN_4),
					"a well two columns wide");
		});
	}

	@Test
	void theComputerDropsASquareIntoAWellTwoWide() throws Exception {
		onEdt(() -> {
			// Rows 18 and 19 are filled except columns 4, 5 and 9, leaving a well two wide and two
			// deep under where the square is made.
			_board.addPiece(piece(_board, new int[] { 0, 1, 2, 3, 6, 7, 8 }, 18, 19));
			// The current piece is stopped, given the square's squares and restarted, so the
			// computer steers that square rather than a random piece.
			_board.getCurrentPiece().stop();
			_board.setAIControlled(true);
			TetrisPiece square = piece(_board, new int[] { 4, 5 }, 0, 1);
			_board.getCurrentPiece().setPiece(square);
			_board.getCurrentPiece().start();
			_board._ai.calculate(square);
		});
		// Fourteen squares were placed, so more than fourteen filled means the square has landed.
		assertTrue(within(5000, () -> filled(_board) > 14), "the square landed");
		// Column 9 stays empty, so the square in the well makes row 19 hold nine squares and no
		// line clears.
		assertEquals(9, filled(_board, 19), "it fills the well's bottom row");
		// Computer control is switched off so its moves stop when the test ends.
		onEdt(() -> _board.setAIControlled(false));
	}

	@Test
	void aSeededFactoryGivesTheSameSequenceTwice() {
		// Both factories get the same seed, 42, and the same prototypes, so their thirty pieces
		// must match square for square.
		TetrisPieceFactory first = new TetrisPieceFactory(_board, new TetrisPiece(_board), new TetrisSquare(new Point()), 42);
		TetrisPieceFactory second = new TetrisPieceFactory(_board, new TetrisPiece(_board), new TetrisSquare(new Point()), 42);
		StringBuilder a = new StringBuilder(), b = new StringBuilder();
		for (int i = 0; i < 30; i++) {
			a.append(squares(first.next()));
			b.append(squares(second.next()));
		}
		assertEquals(a.toString(), b.toString());
	}
}

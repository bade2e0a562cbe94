/*
 * Checks two-player play: clearing lines on one board sends penalty lines to the other, a game
 * over on one board makes the other the victor, and the computer plays board 2 until a two-player
 * start hands it back to the keys.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static cs015.labs.TetrisSupport.TetrisPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class TetrisTwoPlayerTest {

	@Test
	void clearingTwoLinesSendsPenaltyLinesAndALossGivesTheOtherVictory() throws Exception {
		TetrisPlay game = new TetrisPlay();
		game.click("Start 2 Player");
		TetrisBoard board1 = game._board1, board2 = game._board2;
		onEdt(() -> {
			assertFalse(board2.isIdle());
			// Two full rows clear together, and PENALTY_LINES[2] gives the penalty this sends to
			// board 2.
			board1.addPiece(piece(board1, ALL_COLUMNS, 18, 19));
			assertEquals(0, filled(board2), "the penalty waits for board 2's next landing");
			// Board 2's landing lets the waiting penalty line in under the square it just placed.
			board2.addPiece(piece(board2, new int[] { 0 }, 19));
			int penalty = CompetitionUpdator.PENALTY_LINES[2];
			assertEquals(1, penalty);
			assertEquals(TetrisBoard.WIDTH - 1, filled(board2, 19), "a penalty line with one gap");
			assertFalse(board2.isAvailable(new Point(0, 18)), "the landed square rose above it");

			// A square in the top row of board 1 ends its game.
			board1.addPiece(piece(board1, new int[] { 4 }, 0));
			assertTrue(board1.isGameOver());
			assertTrue(board2.isVictory());
		});
	}

	@Test
	void theComputerPlaysBoardTwoUntilATwoPlayerGameHandsItBack() throws Exception {
		TetrisPlay game = new TetrisPlay();
		game.click("Play with Computer");
		assertTrue(game._board2.isAIControlled());
		// Eight filled squares means at least two four-square pieces landed.
		assertTrue(within(15000, () -> filled(game._board2) >= 8), "two pieces landed with no key pressed");

		game.click("Start 2 Player");
		assertFalse(game._board2.isAIControlled());
		int before = game._board2.getCurrentPiece().getBounds().x;
		// Left arrow is player 2's key, and it moves board 2 one column once the computer no
		// longer controls it.
		game.press(KeyEvent.VK_LEFT);
		assertEquals(before - 1, game._board2.getCurrentPiece().getBounds().x, "player 2's key moves board 2 again");
	}
}

/*
 * Plays one-player games to check scoring and the end of the game. Pieces added directly on the
 * event thread fill rows, and the board's counters and the side labels are read after. The second
 * test hard-drops pieces with the space key until the stack reaches the top.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static cs015.labs.TetrisSupport.TetrisPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class TetrisOnePlayerTest {

	@Test
	void clearedLinesCountTowardScoreAndLevel() throws Exception {
		TetrisPlay game = new TetrisPlay();
		game.click("Start 1 Player");
		TetrisBoard board = game._board1;
		onEdt(() -> {
			// Three squares then seven complete row 19, so exactly one line clears and scores
			// LINE_SCORE[0] at level 0.
			board.addPiece(piece(board, new int[] { 0, 1, 2 }, 19));
			board.addPiece(piece(board, new int[] { 3, 4, 5, 6, 7, 8, 9 }, 19));
			assertEquals(0, filled(board, 19), "the filled line is cleared");
			assertEquals(1, board.getLineCleared());
			assertEquals(TetrisBoard.LINE_SCORE[0], board.getScore());
			// Adds LEVEL_INCREMENT - 1 more full rows, making LEVEL_INCREMENT lines in all, which
			// raises the level to 1.
			for (int i = 1; i < TetrisBoard.LEVEL_INCREMENT; i++)
				board.addPiece(piece(board, ALL_COLUMNS, 19));
			assertEquals(1, board.getLevel());
			assertEquals(TetrisBoard.LEVEL_INCREMENT * TetrisBoard.LINE_SCORE[0], board.getScore());
			board.addPiece(piece(board, ALL_COLUMNS, 18, 19));
		});
		// Worked: each level-0 line scores LINE_SCORE[0], then the two-row piece clears two lines
		// at level 1, which scores LINE_SCORE[1] times level + 1, that is times 2.
		int score = TetrisBoard.LEVEL_INCREMENT * TetrisBoard.LINE_SCORE[0] + TetrisBoard.LINE_SCORE[1] * 2;
		assertEquals(score, board.getScore(), "two lines at level 1");
		// The 12 holds only while LEVEL_INCREMENT is ten: ten lines up to level 1, plus the two
		// just cleared.
		assertEquals("12", game.shown("Lines:", 0));
		assertEquals(Integer.toString(score), game.shown("Score:", 0));
		assertEquals("1", game.shown("Level:", 0));
		assertEquals("0", game.shown("Lines:", 1));
	}

	@Test
	void droppingPiecesUntilTheStackReachesTheTopEndsTheGame() throws Exception {
		TetrisPlay game = new TetrisPlay();
		game.click("Start 1 Player");
		// At most 60 drops; the loop stops once the game is over, so the press below is the first
		// after it.
		for (int i = 0; i < 60 && !game._board1.isGameOver(); i++)
			game.press(KeyEvent.VK_SPACE);
		assertTrue(game._board1.isGameOver());
		int stack = filled(game._board1);
		game.press(KeyEvent.VK_SPACE);
		assertEquals(stack, filled(game._board1), "no piece falls after game over");
	}
}

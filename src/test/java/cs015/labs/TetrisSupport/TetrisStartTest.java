/*
 * Checks that the Start 1 Player button brings only player 1's board out of idle, and that its
 * piece falls on the timer within two level-0 delays. The window is built and disposed on the
 * event thread.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.util.List;

import org.junit.jupiter.api.Test;

class TetrisStartTest {

	@Test
	void startOnePlayerButtonStartsAFallingPieceOnBoardOneOnly() throws Exception {
		Tetris[] tetris = new Tetris[1];
		onEdt(() -> tetris[0] = new Tetris());
		List<TetrisBoard> boards = all(tetris[0].getContentPane(), TetrisBoard.class);
		TetrisBoard board1 = boards.get(0), board2 = boards.get(1);
		assertTrue(board1.isIdle());

		onEdt(() -> button(tetris[0].getContentPane(), "Start 1 Player").doClick());
		assertFalse(board1.isIdle());
		assertTrue(board2.isIdle());
		Rectangle start = board1.getCurrentPiece().getBounds();
		Thread.sleep(2 * TetrisPiece.TIMER_DELAY_LEVEL[0]);
		assertTrue(board1.getCurrentPiece().getBounds().y > start.y, "the piece falls");
		onEdt(() -> tetris[0].dispose());
	}
}

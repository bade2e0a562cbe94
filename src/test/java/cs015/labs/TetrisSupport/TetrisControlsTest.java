/*
 * Drives a whole Tetris window through the TetrisPlay helpers to check the controls a player
 * reaches: the pause and reset keys, the start and stop buttons and menu items, the piece style
 * dialog and the key remapping dialog. Each test builds its own game on the event thread, then
 * presses keys or clicks and reads the boards' state. Pieces added with addPiece fill rows
 * directly, without waiting for play. Modal dialogs are opened with invokeLater, and the test then
 * polls with window() until the dialog shows before clicking in it.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static cs015.labs.TetrisSupport.TetrisPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import cs015.labs.TetrisSupport.GUI.DialogGetKey;
import cs015.labs.TetrisSupport.GUI.DialogKeyboard;
import cs015.labs.TetrisSupport.GUI.DialogPieceAppearance;
import cs015.labs.TetrisSupport.PrettyTetris.ColorTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.LinkedTetrisPiece;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TetrisControlsTest {

	/**
	 * Top row of the falling piece's bounding box, which grows as the piece falls.
	 */
	private static int y(TetrisBoard board) {
		return board.getCurrentPiece().getBounds().y;
	}

	private static int x(TetrisBoard board) {
		return board.getCurrentPiece().getBounds().x;
	}

	@Test
	void pauseResumeResetAndStopAll() throws Exception {
		TetrisPlay game = new TetrisPlay();
		TetrisBoard board = game._board1;
		game.click("Start 1 Player");
		game.press(KeyEvent.VK_P);
		assertTrue(board.isPaused());
		int pausedAt = y(board);
		// Sleeps two level-0 timer delays, long enough for a running piece to have dropped, so an
		// unchanged y shows the pause holds.
		Thread.sleep(2 * TetrisPiece.TIMER_DELAY_LEVEL[0]);
		assertEquals(pausedAt, y(board), "a paused piece stays");
		game.press(KeyEvent.VK_P);
		assertFalse(board.isPaused());
		assertTrue(within(3 * TetrisPiece.TIMER_DELAY_LEVEL[0], () -> y(board) > pausedAt), "and falls on resume");

		onEdt(() -> {
			// The full row clears as it lands, and the two-square piece then stays in row 19, so
			// the board shows one line and a stack that reset must clear.
			board.addPiece(piece(board, ALL_COLUMNS, 19));
			board.addPiece(piece(board, new int[] { 0, 1 }, 19));
		});
		assertEquals("1", game.shown("Lines:", 0));
		// Reset must empty the stack, zero the line count and its label, and leave the game
		// running rather than idle.
		game.press(KeyEvent.VK_R);
		assertEquals(0, filled(board), "reset empties the board");
		assertEquals(0, board.getLineCleared());
		assertEquals("0", game.shown("Lines:", 0));
		assertFalse(board.isIdle());

		game.click("Start 2 Player");
		assertFalse(game._board2.isIdle());
		// The Stop All Game menu item and the button of that name are tried separately, and each
		// must idle both boards.
		onEdt(() -> game.menu("Stop All Game").doClick());
		assertTrue(board.isIdle() && game._board2.isIdle());
		// menu() compares text exactly, so the lower-case "player" must match this menu item's
		// caption; it starts both boards again before the Stop All Game button is tried.
		onEdt(() -> game.menu("Start 2 player").doClick());
		game.click("Stop All Game");
		assertTrue(board.isIdle() && game._board2.isIdle());
	}

	// opens the appearance dialog as the opener does, picks a style and confirms it
	private static void choose(Runnable opener, String style) throws Exception {
		// Uses invokeLater rather than onEdt because the modal dialog blocks the call that opens
		// it until the dialog closes.
		SwingUtilities.invokeLater(opener);
		DialogPieceAppearance dialog = window(DialogPieceAppearance.class);
		// Clicking the style and then OK on the event thread closes the dialog before the
		// factories are read.
		onEdt(() -> {
			button(dialog.getContentPane(), style).doClick();
			button(dialog.getContentPane(), "OK").doClick();
		});
	}

	@Test
	void aStyleChosenInTheAppearanceDialogMakesThePieces() throws Exception {
		TetrisPlay game = new TetrisPlay();
		// The settings button sets the style for both boards, so both factories now make
		// ColorTetrisPiece.
		choose(() -> button(game._panel, "Appearance Settings").doClick(), "Color");
		assertEquals(ColorTetrisPiece.class, game._board1.getTetrisPieceFactory().createRandomPiece().getClass());
		assertEquals(ColorTetrisPiece.class, game._board2.getTetrisPieceFactory().createRandomPiece().getClass());

		// The 2nd Player Appearance menu changes only board 2, so board 1 keeps Color.
		choose(() -> game.menu("2nd Player Appearance").doClick(), "Linked");
		assertEquals(ColorTetrisPiece.class, game._board1.getTetrisPieceFactory().createRandomPiece().getClass());
		assertEquals(LinkedTetrisPiece.class, game._board2.getTetrisPieceFactory().createRandomPiece().getClass());
	}

	@Test
	void aRemappedKeyMovesThePieceAndTheOldOneNoLongerDoes() throws Exception {
		TetrisPlay game = new TetrisPlay();
		onEdt(() -> game.menu("Keyboard Settings").doClick());
		DialogKeyboard keys = window(DialogKeyboard.class);
		// The move-left field is found by its default key J.
		JTextField moveLeft = all(keys.getContentPane(), JTextField.class).stream()
				.filter(f -> f.getText().equals("J")).findFirst().get();
		// The click goes straight to the field's listeners, from invokeLater because it opens the
		// modal key getter dialog.
		SwingUtilities.invokeLater(() -> {
			for (MouseListener l : moveLeft.getMouseListeners())
				l.mouseClicked(new MouseEvent(moveLeft, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		DialogGetKey getter = window(DialogGetKey.class);
		JTextField field = all(getter.getContentPane(), JTextField.class).get(0);
		// Pressing A in the getter dialog records the new key; the field's text changing to A
		// confirms the mapping.
		onEdt(() -> {
			for (KeyListener l : field.getKeyListeners())
				l.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		});
		assertTrue(within(2000, () -> moveLeft.getText().equals("A")));

		game.click("Start 1 Player");
		int start = x(game._board1);
		// After remapping, A moves the piece one column left, and J then leaves it where A put it.
		game.press(KeyEvent.VK_A);
		assertEquals(start - 1, x(game._board1));
		game.press(KeyEvent.VK_J);
		assertEquals(start - 1, x(game._board1));
	}
}

package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;

import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Test helpers for Tetris: the game as the program joins it, keys fed to a board, pieces made to land.
 */
class TetrisPlay {

	final Tetris _tetris;
	final MainPanel _panel;
	final TetrisBoard _board1, _board2;

	TetrisPlay() throws Exception {
		// A one-element array lets the lambda hand back the frame it builds on the EDT.
		Tetris[] tetris = new Tetris[1];
		onEdt(() -> tetris[0] = new Tetris());
		_tetris = tetris[0];
		_panel = (MainPanel) _tetris.getContentPane();
		// Boards in component order: player 1's board first.
		List<TetrisBoard> boards = all(_panel, TetrisBoard.class);
		_board1 = boards.get(0);
		_board2 = boards.get(1);
	}

	void click(String text) throws Exception {
		onEdt(() -> button(_panel, text).doClick());
	}

	// an item of the window's menus
	JMenuItem menu(String text) {
		JMenuBar bar = _tetris.getJMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++)
			for (int i = 0; i < bar.getMenu(m).getItemCount(); i++) {
				JMenuItem item = bar.getMenu(m).getItem(i);
				// Null entries are separators. Text must match exactly, including case.
				if (item != null && item.getText().equals(text))
					return item;
			}
		throw new AssertionError("no menu item " + text);
	}

	// a key pressed on player 1's board, which hears both players' keys
	void press(int keyCode) throws Exception {
		// The listeners are called directly, so the board does not need focus.
		KeyEvent e = new KeyEvent(_board1, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		onEdt(() -> {
			for (KeyListener l : _board1.getKeyListeners())
				l.keyPressed(e);
		});
	}

	// the value shown after the nth label with this caption (0: player 1, 1: player 2)
	String shown(String caption, int nth) {
		List<JLabel> labels = all(_panel, JLabel.class);
		for (int i = 0; i < labels.size(); i++)
			if (labels.get(i).getText().equals(caption) && nth-- == 0)
				return labels.get(i + 1).getText();
		throw new AssertionError("no label " + caption);
	}

	// a piece of squares at the given columns of the given rows
	static TetrisPiece piece(TetrisBoard board, int[] columns, int... rows) {
		// Every row crossed with every column: columns {0, 1} and rows {18, 19} give four squares.
		Point[] squares = new Point[columns.length * rows.length];
		int n = 0;
		for (int row : rows)
			for (int col : columns)
				squares[n++] = new Point(col, row);
		TetrisPiece piece = new TetrisPiece(board);
		// The first square serves as the centre point.
		piece.makePiece(squares, squares[0], true);
		return piece;
	}

	static final int[] ALL_COLUMNS = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	// how many squares have fallen in a row
	static int filled(TetrisBoard board, int row) {
		int n = 0;
		for (int col = 0; col < TetrisBoard.WIDTH; col++)
			if (!board.isAvailable(new Point(col, row)))
				n++;
		return n;
	}

	static int filled(TetrisBoard board) {
		int n = 0;
		for (int row = 0; row < TetrisBoard.HEIGHT; row++)
			n += filled(board, row);
		return n;
	}

	// waits for a window of a type to show (a modal dialog is opened with invokeLater)
	static <T extends Window> T window(Class<T> type) throws Exception {
		// 200 polls 25 ms apart: about five seconds at most.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(25);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	interface Check {
		boolean holds() throws Exception;
	}

	// waits up to a time for a condition
	static boolean within(long millis, Check check) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (check.holds())
				return true;
			Thread.sleep(20);
		}
		// One last check after the deadline, so a condition met during the final sleep still
		// passes.
		return check.holds();
	}
}

/*
 * Turns key presses into actions on one board and its selected piece. The eight key codes live in
 * public fields that resetKeys fills with one of two layouts, chosen by whether the board reports
 * being the second player. keyPressed first drops every key when the piece is remote controlled,
 * then handles pause, reset and quit, and only then the movement keys, which an AI-controlled
 * board skips. keyReleased only undoes the fast-speed key.
 */
package cs015.labs.TetrisSupport;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The KeyInteractor class handles key events
 */

public class KeyInteractor implements KeyListener {

	private TetrisBoard _board;
	private SelectedTetrisPiece _selectedTetrisPiece;

	/**
	 * Public and writable from outside; resetKeys overwrites all eight, so any rebinding is lost
	 * when it runs again.
	 */
	public int _keyMoveLeft;
	public int _keyMoveRight;
	public int _keyRotate;
	public int _keyDrop;
	public int _keyFastSpeed;

	public int _keyPause;
	public int _keyReset;
	public int _keyQuit;

	public KeyInteractor(TetrisBoard myBoard,
			SelectedTetrisPiece mySelectedTetrisPiece) {
		_board = myBoard;
		_selectedTetrisPiece = mySelectedTetrisPiece;

		resetKeys();
	}

	public void resetKeys() {
		if (!_board.isSecondPlayer()) {
			_keyMoveLeft = KeyEvent.VK_J;
			_keyMoveRight = KeyEvent.VK_L;
			_keyRotate = KeyEvent.VK_K;
			_keyDrop = KeyEvent.VK_SPACE;
			_keyFastSpeed = KeyEvent.VK_M;

			_keyPause = KeyEvent.VK_P;
			_keyReset = KeyEvent.VK_R;
			_keyQuit = KeyEvent.VK_Q;
		} else {
			_keyMoveLeft = KeyEvent.VK_LEFT;
			_keyMoveRight = KeyEvent.VK_RIGHT;
			_keyRotate = KeyEvent.VK_UP;
			_keyDrop = KeyEvent.VK_DOWN;
			_keyFastSpeed = KeyEvent.VK_CONTROL;

			_keyPause = KeyEvent.VK_P;
			_keyReset = KeyEvent.VK_R;
			_keyQuit = KeyEvent.VK_Q;
		}
	}

	public void keyPressed(KeyEvent e) {
		// This early return covers pause, reset and quit too, not just movement.
		if (_selectedTetrisPiece.isRemoteControlled()) {
			return;
		}
		
		int keyCode = e.getKeyCode();
		
		if (keyCode == _keyPause) {
			// Pausing is refused whenever a command forwarder is set, so a forwarded game cannot
			// be paused from this key.
			if (_selectedTetrisPiece.getCommandForwarder() == null) {
				_board.setPaused(!_board.isPaused());
			}
		}
		if (keyCode == _keyReset) if (!_board.isIdle()) {
			_board.setSeed(System.currentTimeMillis());
			_board.reset();
		}
		if (keyCode == _keyQuit) System.exit(0);

		// Pause, reset and quit still work on an AI board; only the piece-moving keys below are
		// blocked.
		if (_board.isAIControlled()) return;

		if (keyCode == _keyMoveLeft) _selectedTetrisPiece.moveLeft();
		if (keyCode == _keyMoveRight) _selectedTetrisPiece.moveRight();
		if (keyCode == _keyRotate) _selectedTetrisPiece.rotate();
		if (keyCode == _keyDrop) _selectedTetrisPiece.drop();
		if (keyCode == _keyFastSpeed) _selectedTetrisPiece.fastSpeed();
	}

	public void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// There is no remote-control check here, so releasing the fast-speed key always calls
		// normalSpeed.
		if (keyCode == _keyFastSpeed) _selectedTetrisPiece.normalSpeed();
	}

	public void keyTyped(KeyEvent e) {

	}

}

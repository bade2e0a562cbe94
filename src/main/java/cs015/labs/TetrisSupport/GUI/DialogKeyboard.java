package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.KeyInteractor;
import cs015.labs.TetrisSupport.TetrisBoard;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A dialog box allowing the user to modify the keyboard bindings of the various
 * interaction controls.
 * 
 */
public class DialogKeyboard extends JDialog {

	// The TetrisBoards that correspond to player 1 and player 2 respectively
	private TetrisBoard _board1;
	private TetrisBoard _board2;

	// this object (used when launching other dialog windows from event handlers)
	private DialogKeyboard self;

	// The keyboard control assignment fields
	JTextField _keyMoveLeftPlayer1;
	JTextField _keyMoveRightPlayer1;
	JTextField _keyRotatePlayer1;
	JTextField _keyDropPlayer1;
	JTextField _keyFastSpeedPlayer1;
	JTextField _keyMoveLeftPlayer2;
	JTextField _keyMoveRightPlayer2;
	JTextField _keyRotatePlayer2;
	JTextField _keyDropPlayer2;
	JTextField _keyFastSpeedPlayer2;
	JTextField _keyPause;
	JTextField _keyReset;
	JTextField _keyQuit;

	// The buttons of the dialog window
	JButton _buttonDone; // Done
	JButton _buttonReset; // Defaults

	/**
	 * Set up the keyboard settings dialog window, initialize all components
	 * (including field values) and insert components in the dialog's content
	 * pane accordingly.
	 * 
	 * @param board1
	 *            TetrisBoard corresponding to player 1
	 * @param board2
	 *            TetrisBoard corresponding to player 2
	 */
	public DialogKeyboard(TetrisBoard board1, TetrisBoard board2) {
		// basic setup...
		super();
		setTitle("Keyboard Settings");
		// Inside the inner listener classes, "this" refers to the listener, so the handlers use
		// this field when they need the dialog as a parent for DialogGetKey.
		this.self = this;
		// windowClosed fires only when the dialog is disposed, as the Done button does. JDialog's
		// default close operation only hides the window, which does not reach this listener.
		addWindowListener(new MyWindowListener());

		// our two boards
		this._board1 = board1;
		this._board2 = board2;

		// references to the key interactors of the two boards
		KeyInteractor keyInteractor1 = _board1.getKeyInteractor();
		KeyInteractor keyInteractor2 = _board2.getKeyInteractor();

		// (only one mouse listener; used for all mouse-sensitive widgets)
		MouseListener mouseListener = new MyMouseListener();

		/*
		 * LABELS AND FIELDS these follow the very same pattern, and we group
		 * them together in JPanels; each panel will contain a label followed by
		 * a text field, and that's it
		 * 
		 * Player One's widgets
		 */
		JLabel labelKeyMoveLeftPlayer1 = new JLabel("Move Left:");
		// The field holds the key's display name, not the code. Column width 5 sets the preferred
		// size used by pack().
		_keyMoveLeftPlayer1 = new JTextField(KeyEvent
				.getKeyText(keyInteractor1._keyMoveLeft), 5);
		// The fields only display key names. Typing into them would not change a binding; bindings
		// change only through a click, which opens the key-capture dialog.
		_keyMoveLeftPlayer1.setEditable(false);
		// One listener instance serves every field and tells them apart by event source, so any
		// new field must also get a matching branch in mouseClicked.
		_keyMoveLeftPlayer1.addMouseListener(mouseListener);

		JLabel labelKeyMoveRightPlayer1 = new JLabel("Move Right:");
		_keyMoveRightPlayer1 = new JTextField(KeyEvent
				.getKeyText(keyInteractor1._keyMoveRight), 5);
		_keyMoveRightPlayer1.setEditable(false);
		_keyMoveRightPlayer1.addMouseListener(mouseListener);

		JLabel labelKeyRotatePlayer1 = new JLabel("Rotate:");
		_keyRotatePlayer1 = new JTextField(KeyEvent
				.getKeyText(keyInteractor1._keyRotate), 5);
		_keyRotatePlayer1.setEditable(false);
		_keyRotatePlayer1.addMouseListener(mouseListener);

		JLabel labelKeyDropPlayer1 = new JLabel("Drop:");
		_keyDropPlayer1 = new JTextField(KeyEvent.getKeyText(keyInteractor1._keyDrop),
				5);
		_keyDropPlayer1.setEditable(false);
		_keyDropPlayer1.addMouseListener(mouseListener);

		JLabel labelKeyFastSpeedPlayer1 = new JLabel("Move Fast:");
		_keyFastSpeedPlayer1 = new JTextField(KeyEvent
				.getKeyText(keyInteractor1._keyFastSpeed), 5);
		_keyFastSpeedPlayer1.setEditable(false);
		_keyFastSpeedPlayer1.addMouseListener(mouseListener);

		// Player Two's widgets
		JLabel labelKeyMoveLeftPlayer2 = new JLabel("Move Left:");
		_keyMoveLeftPlayer2 = new JTextField(KeyEvent
				.getKeyText(keyInteractor2._keyMoveLeft), 5);
		_keyMoveLeftPlayer2.setEditable(false);
		_keyMoveLeftPlayer2.addMouseListener(mouseListener);

		JLabel labelKeyMoveRightPlayer2 = new JLabel("Move Right:");
		_keyMoveRightPlayer2 = new JTextField(KeyEvent
				.getKeyText(keyInteractor2._keyMoveRight), 5);
		_keyMoveRightPlayer2.setEditable(false);
		_keyMoveRightPlayer2.addMouseListener(mouseListener);

		JLabel labelKeyRotatePlayer2 = new JLabel("Rotate:");
		_keyRotatePlayer2 = new JTextField(KeyEvent
				.getKeyText(keyInteractor2._keyRotate), 5);
		_keyRotatePlayer2.setEditable(false);
		_keyRotatePlayer2.addMouseListener(mouseListener);

		JLabel labelKeyDropPlayer2 = new JLabel("Drop:");
		_keyDropPlayer2 = new JTextField(KeyEvent.getKeyText(keyInteractor2._keyDrop),
				5);
		_keyDropPlayer2.setEditable(false);
		_keyDropPlayer2.addMouseListener(mouseListener);

		JLabel labelKeyFastSpeedPlayer2 = new JLabel("Move Fast:");
		_keyFastSpeedPlayer2 = new JTextField(KeyEvent
				.getKeyText(keyInteractor2._keyFastSpeed), 5);
		_keyFastSpeedPlayer2.setEditable(false);
		_keyFastSpeedPlayer2.addMouseListener(mouseListener);

		// General widgets
		JLabel labelKeyPause = new JLabel("Pause:");
		// The general keys are seeded from player 1's interactor only. The click handler keeps
		// both boards in step for these keys.
		_keyPause = new JTextField(KeyEvent.getKeyText(keyInteractor1._keyPause), 5);
		_keyPause.setEditable(false);
		_keyPause.addMouseListener(mouseListener);

		JLabel labelKeyReset = new JLabel("Reset:");
		_keyReset = new JTextField(KeyEvent.getKeyText(keyInteractor1._keyReset), 5);
		_keyReset.setEditable(false);
		_keyReset.addMouseListener(mouseListener);

		JLabel labelKeyQuit = new JLabel("Quit:");
		_keyQuit = new JTextField(KeyEvent.getKeyText(keyInteractor1._keyQuit), 5);
		_keyQuit.setEditable(false);
		_keyQuit.addMouseListener(mouseListener);

		// BUTTONS
		_buttonDone = new JButton("Done");
		_buttonDone.addActionListener(new MyButtonActionListener());
		_buttonReset = new JButton("Defaults");
		_buttonReset.addActionListener(new MyButtonActionListener());

		// PANELS

		// Player One's panels
		JPanel panelPlayer1 = new JPanel(); // container panel for all of Player
											// 1's JPanels
		JPanel panelKeyMoveLeftPlayer1 = new JPanel();
		// Right alignment lines the text fields up on the right edge of each grid cell, however
		// long the label is.
		panelKeyMoveLeftPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyMoveRightPlayer1 = new JPanel();
		panelKeyMoveRightPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyRotatePlayer1 = new JPanel();
		panelKeyRotatePlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyDropPlayer1 = new JPanel();
		panelKeyDropPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyFastSpeedPlayer1 = new JPanel();
		panelKeyFastSpeedPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// The grid has 2 rows by 3 columns, which is 6 cells for 5 panels. The last cell stays
		// empty, which keeps both player boxes the same shape.
		panelPlayer1.setLayout(new GridLayout(2, 3));
		panelPlayer1.setBorder(BorderFactory.createTitledBorder("Player 1:"));

		// Player Two's panels
		JPanel panelPlayer2 = new JPanel();
		JPanel panelKeyMoveLeftPlayer2 = new JPanel();
		panelKeyMoveLeftPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyMoveRightPlayer2 = new JPanel();
		panelKeyMoveRightPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyRotatePlayer2 = new JPanel();
		panelKeyRotatePlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyDropPlayer2 = new JPanel();
		panelKeyDropPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyFastSpeedPlayer2 = new JPanel();
		panelKeyFastSpeedPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panelPlayer2.setLayout(new GridLayout(2, 3));
		panelPlayer2.setBorder(BorderFactory.createTitledBorder("Player 2:"));

		// general widgets' panels
		JPanel panelKeyPause = new JPanel();
		panelKeyPause.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyReset = new JPanel();
		panelKeyReset.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel panelKeyQuit = new JPanel();
		panelKeyQuit.setLayout(new FlowLayout(FlowLayout.RIGHT));

		JPanel panelGeneral = new JPanel();
		// This is a single row with one cell each for pause, reset and quit.
		panelGeneral.setLayout(new GridLayout(1, 3));
		panelGeneral.setBorder(BorderFactory.createTitledBorder("Other:"));

		// main, key and button panels
		JPanel panelMain = new JPanel();
		panelMain.setLayout(new BoxLayout(panelMain, BoxLayout.Y_AXIS));
		JPanel panelLabelKeys = new JPanel();
		panelLabelKeys.setLayout(new BoxLayout(panelLabelKeys, BoxLayout.Y_AXIS));
		// This panel keeps the default FlowLayout, which centres the vertical box of key groups
		// instead of stretching it across the main column.
		JPanel panelLabelKeysCentered = new JPanel();
		JPanel panelButtons = new JPanel();

		// now add various components
		panelKeyMoveLeftPlayer1.add(labelKeyMoveLeftPlayer1);
		panelKeyMoveLeftPlayer1.add(_keyMoveLeftPlayer1);
		panelKeyMoveRightPlayer1.add(labelKeyMoveRightPlayer1);
		panelKeyMoveRightPlayer1.add(_keyMoveRightPlayer1);
		panelKeyRotatePlayer1.add(labelKeyRotatePlayer1);
		panelKeyRotatePlayer1.add(_keyRotatePlayer1);
		panelKeyDropPlayer1.add(labelKeyDropPlayer1);
		panelKeyDropPlayer1.add(_keyDropPlayer1);
		panelKeyFastSpeedPlayer1.add(labelKeyFastSpeedPlayer1);
		panelKeyFastSpeedPlayer1.add(_keyFastSpeedPlayer1);

		panelPlayer1.add(panelKeyMoveLeftPlayer1);
		panelPlayer1.add(panelKeyMoveRightPlayer1);
		panelPlayer1.add(panelKeyRotatePlayer1);
		panelPlayer1.add(panelKeyDropPlayer1);
		panelPlayer1.add(panelKeyFastSpeedPlayer1);

		panelKeyMoveLeftPlayer2.add(labelKeyMoveLeftPlayer2);
		panelKeyMoveLeftPlayer2.add(_keyMoveLeftPlayer2);
		panelKeyMoveRightPlayer2.add(labelKeyMoveRightPlayer2);
		panelKeyMoveRightPlayer2.add(_keyMoveRightPlayer2);
		panelKeyRotatePlayer2.add(labelKeyRotatePlayer2);
		panelKeyRotatePlayer2.add(_keyRotatePlayer2);
		panelKeyDropPlayer2.add(labelKeyDropPlayer2);
		panelKeyDropPlayer2.add(_keyDropPlayer2);
		panelKeyFastSpeedPlayer2.add(labelKeyFastSpeedPlayer2);
		panelKeyFastSpeedPlayer2.add(_keyFastSpeedPlayer2);

		panelPlayer2.add(panelKeyMoveLeftPlayer2);
		panelPlayer2.add(panelKeyMoveRightPlayer2);
		panelPlayer2.add(panelKeyRotatePlayer2);
		panelPlayer2.add(panelKeyDropPlayer2);
		panelPlayer2.add(panelKeyFastSpeedPlayer2);

		panelKeyPause.add(labelKeyPause);
		panelKeyPause.add(_keyPause);
		panelKeyReset.add(labelKeyReset);
		panelKeyReset.add(_keyReset);
		panelKeyQuit.add(labelKeyQuit);
		panelKeyQuit.add(_keyQuit);
		panelGeneral.add(panelKeyPause);
		panelGeneral.add(panelKeyReset);
		panelGeneral.add(panelKeyQuit);

		// The key groups are added above the button row because the main panel stacks its children
		// top to bottom in insertion order.
		panelMain.add(panelLabelKeysCentered);
		panelMain.add(panelButtons);
		panelLabelKeysCentered.add(panelLabelKeys);
		panelLabelKeys.add(panelPlayer1);
		panelLabelKeys.add(panelPlayer2);
		panelLabelKeys.add(panelGeneral);
		panelButtons.add(_buttonDone);
		panelButtons.add(_buttonReset);

		// Finally, add the main panel to this dialog
		this.setContentPane(panelMain);

		// and let the content pane beat itself to reasonable measures
		pack();
	}

	/**
	 * when the keys on the board switch, this needs to be called to make sure
	 * that the dialog window displays the correct keys
	 */
	public void updateKeys() {
		// The fields hold copied text and do not observe the interactors. Any binding change made
		// outside this dialog needs this call to show up here.
		KeyInteractor keyInteractor1 = _board1.getKeyInteractor();
		KeyInteractor keyInteractor2 = _board2.getKeyInteractor();

		_keyMoveLeftPlayer1.setText(KeyEvent.getKeyText(keyInteractor1._keyMoveLeft));
		_keyMoveRightPlayer1
				.setText(KeyEvent.getKeyText(keyInteractor1._keyMoveRight));
		_keyRotatePlayer1.setText(KeyEvent.getKeyText(keyInteractor1._keyRotate));
		_keyDropPlayer1.setText(KeyEvent.getKeyText(keyInteractor1._keyDrop));
		_keyFastSpeedPlayer1.setText(KeyEvent.getKeyText(keyInteractor1._keyFastSpeed));
		_keyMoveLeftPlayer2.setText(KeyEvent.getKeyText(keyInteractor2._keyMoveLeft));
		_keyMoveRightPlayer2
				.setText(KeyEvent.getKeyText(keyInteractor2._keyMoveRight));
		_keyRotatePlayer2.setText(KeyEvent.getKeyText(keyInteractor2._keyRotate));
		_keyDropPlayer2.setText(KeyEvent.getKeyText(keyInteractor2._keyDrop));
		_keyFastSpeedPlayer2.setText(KeyEvent.getKeyText(keyInteractor2._keyFastSpeed));
		// The shared keys are read here from player 2's interactor, while the constructor reads
		// them from player 1's. The two only agree while both boards hold the same values.
		_keyPause.setText(KeyEvent.getKeyText(keyInteractor2._keyPause));
		_keyReset.setText(KeyEvent.getKeyText(keyInteractor2._keyReset));
		_keyQuit.setText(KeyEvent.getKeyText(keyInteractor2._keyQuit));
	}

	/**
	 * A generic mouse input handler for the keyboard panels of the preferences
	 * dialog. It pops up the assistant "GetKey" dialog and then reads and
	 * stores the returned value (key code) in the appropriate keyboard map and
	 * label. In case the returned key code is ESC, it cancels the assignment.
	 */
	private class MyMouseListener extends MouseAdapter {
		/**
		 * mouseClicked fires only on a press and release without movement in between, so a drag
		 * over a field opens nothing.
		 */
		@Override
		public void mouseClicked(MouseEvent e) {
			DialogGetKey getKeyDialog = new DialogGetKey(self);

			// The listener is registered only on the binding text fields, so the source is always
			// one of the JTextField members compared below.
			JTextField source = (JTextField) (e.getSource());
			int newKeyCode = getKeyDialog.getKey();

			// ESCape pressed: don't do anything.
			if (newKeyCode == KeyEvent.VK_ESCAPE) {
				// Escape means cancel here, so it can never be bound to an action through this
				// dialog. The field and all bindings stay unchanged.
				return;
			}

			// in all other cases, we update both the user interface label...
			source.setText(KeyEvent.getKeyText(newKeyCode));

			// ...and all the appropriate variables.
			if (source == _keyMoveLeftPlayer1)
				_board1.getKeyInteractor()._keyMoveLeft = newKeyCode;
			if (source == _keyMoveRightPlayer1)
				_board1.getKeyInteractor()._keyMoveRight = newKeyCode;
			if (source == _keyRotatePlayer1)
				_board1.getKeyInteractor()._keyRotate = newKeyCode;
			if (source == _keyDropPlayer1)
				_board1.getKeyInteractor()._keyDrop = newKeyCode;
			if (source == _keyFastSpeedPlayer1)
				_board1.getKeyInteractor()._keyFastSpeed = newKeyCode;

			if (source == _keyMoveLeftPlayer2)
				_board2.getKeyInteractor()._keyMoveLeft = newKeyCode;
			if (source == _keyMoveRightPlayer2)
				_board2.getKeyInteractor()._keyMoveRight = newKeyCode;
			if (source == _keyRotatePlayer2)
				_board2.getKeyInteractor()._keyRotate = newKeyCode;
			if (source == _keyDropPlayer2)
				_board2.getKeyInteractor()._keyDrop = newKeyCode;
			if (source == _keyFastSpeedPlayer2)
				_board2.getKeyInteractor()._keyFastSpeed = newKeyCode;

			// these control both players's games
			if (source == _keyPause) {
				// Pause, reset and quit are shared keys, so each edit is written to both boards'
				// interactors. The players can't end up with different bindings for these through
				// this dialog.
				_board1.getKeyInteractor()._keyPause = newKeyCode;
				_board2.getKeyInteractor()._keyPause = newKeyCode;
			}
			if (source == _keyReset) {
				_board1.getKeyInteractor()._keyReset = newKeyCode;
				_board2.getKeyInteractor()._keyReset = newKeyCode;
			}
			if (source == _keyQuit) {
				_board1.getKeyInteractor()._keyQuit = newKeyCode;
				_board2.getKeyInteractor()._keyQuit = newKeyCode;
			}
		}
	}

	/**
	 * Button Action handler (used for both Done and Defaults buttons).
	 */
	private class MyButtonActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == _buttonDone) {
				// Disposing triggers MyWindowListener.windowClosed, which hands focus back to the
				// board.
				dispose();
			} else if (e.getSource() == _buttonReset) {
				// Both boards are reset before the display is refreshed, because updateKeys reads
				// the new values back from the interactors.
				_board1.getKeyInteractor().resetKeys();
				_board2.getKeyInteractor().resetKeys();
				updateKeys();
			}
		}
	}

	/**
	 * An inner class for window closing event-handling.
	 */
	private class MyWindowListener extends WindowAdapter {
		@Override
		public void windowClosed(WindowEvent e) {
			// This gives keyboard focus back to player 1's board so key presses reach the game
			// again after the dialog goes away.
			_board1.requestFocus();
		}
	}

}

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
		this.self = this;
		addWindowListener(new MyWindowListener());

		// our two boards
		this._board1 = board1;
		this._board2 = board2;

		// references to the key interactors of the two boards
		KeyInteractor pcKeyI1 = _board1.getKeyInteractor();
		KeyInteractor pcKeyI2 = _board2.getKeyInteractor();

		// (only one mouse listener; used for all mouse-sensitive widgets)
		MouseListener mL = new MyMouseListener();

		/*
		 * LABELS AND FIELDS these follow the very same pattern, and we group
		 * them together in JPanels; each panel will contain a label followed by
		 * a text field, and that's it
		 * 
		 * Player One's widgets
		 */
		JLabel _labelKeyMoveLeftPlayer1 = new JLabel("Move Left:");
		_keyMoveLeftPlayer1 = new JTextField(KeyEvent
				.getKeyText(pcKeyI1._keyMoveLeft), 5);
		_keyMoveLeftPlayer1.setEditable(false);
		_keyMoveLeftPlayer1.addMouseListener(mL);

		JLabel _labelKeyMoveRightPlayer1 = new JLabel("Move Right:");
		_keyMoveRightPlayer1 = new JTextField(KeyEvent
				.getKeyText(pcKeyI1._keyMoveRight), 5);
		_keyMoveRightPlayer1.setEditable(false);
		_keyMoveRightPlayer1.addMouseListener(mL);

		JLabel _labelKeyRotatePlayer1 = new JLabel("Rotate:");
		_keyRotatePlayer1 = new JTextField(KeyEvent
				.getKeyText(pcKeyI1._keyRotate), 5);
		_keyRotatePlayer1.setEditable(false);
		_keyRotatePlayer1.addMouseListener(mL);

		JLabel _labelKeyDropPlayer1 = new JLabel("Drop:");
		_keyDropPlayer1 = new JTextField(KeyEvent.getKeyText(pcKeyI1._keyDrop),
				5);
		_keyDropPlayer1.setEditable(false);
		_keyDropPlayer1.addMouseListener(mL);

		JLabel _labelKeyFastSpeedPlayer1 = new JLabel("Move Fast:");
		_keyFastSpeedPlayer1 = new JTextField(KeyEvent
				.getKeyText(pcKeyI1._keyFastSpeed), 5);
		_keyFastSpeedPlayer1.setEditable(false);
		_keyFastSpeedPlayer1.addMouseListener(mL);

		// Player Two's widgets
		JLabel _labelKeyMoveLeftPlayer2 = new JLabel("Move Left:");
		_keyMoveLeftPlayer2 = new JTextField(KeyEvent
				.getKeyText(pcKeyI2._keyMoveLeft), 5);
		_keyMoveLeftPlayer2.setEditable(false);
		_keyMoveLeftPlayer2.addMouseListener(mL);

		JLabel _labelKeyMoveRightPlayer2 = new JLabel("Move Right:");
		_keyMoveRightPlayer2 = new JTextField(KeyEvent
				.getKeyText(pcKeyI2._keyMoveRight), 5);
		_keyMoveRightPlayer2.setEditable(false);
		_keyMoveRightPlayer2.addMouseListener(mL);

		JLabel _labelKeyRotatePlayer2 = new JLabel("Rotate:");
		_keyRotatePlayer2 = new JTextField(KeyEvent
				.getKeyText(pcKeyI2._keyRotate), 5);
		_keyRotatePlayer2.setEditable(false);
		_keyRotatePlayer2.addMouseListener(mL);

		JLabel _labelKeyDropPlayer2 = new JLabel("Drop:");
		_keyDropPlayer2 = new JTextField(KeyEvent.getKeyText(pcKeyI2._keyDrop),
				5);
		_keyDropPlayer2.setEditable(false);
		_keyDropPlayer2.addMouseListener(mL);

		JLabel _labelKeyFastSpeedPlayer2 = new JLabel("Move Fast:");
		_keyFastSpeedPlayer2 = new JTextField(KeyEvent
				.getKeyText(pcKeyI2._keyFastSpeed), 5);
		_keyFastSpeedPlayer2.setEditable(false);
		_keyFastSpeedPlayer2.addMouseListener(mL);

		// General widgets
		JLabel _labelKeyPause = new JLabel("Pause:");
		_keyPause = new JTextField(KeyEvent.getKeyText(pcKeyI1._keyPause), 5);
		_keyPause.setEditable(false);
		_keyPause.addMouseListener(mL);

		JLabel _labelKeyReset = new JLabel("Reset:");
		_keyReset = new JTextField(KeyEvent.getKeyText(pcKeyI1._keyReset), 5);
		_keyReset.setEditable(false);
		_keyReset.addMouseListener(mL);

		JLabel _labelKeyQuit = new JLabel("Quit:");
		_keyQuit = new JTextField(KeyEvent.getKeyText(pcKeyI1._keyQuit), 5);
		_keyQuit.setEditable(false);
		_keyQuit.addMouseListener(mL);

		// BUTTONS
		_buttonDone = new JButton("Done");
		_buttonDone.addActionListener(new MyButtonActionListener());
		_buttonReset = new JButton("Defaults");
		_buttonReset.addActionListener(new MyButtonActionListener());

		// PANELS

		// Player One's panels
		JPanel pknlPlayer1 = new JPanel(); // container panel for all of Player
											// 1's JPanels
		JPanel pknlKeyMoveLeftPlayer1 = new JPanel();
		pknlKeyMoveLeftPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyMoveRightPlayer1 = new JPanel();
		pknlKeyMoveRightPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyRotatePlayer1 = new JPanel();
		pknlKeyRotatePlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyDropPlayer1 = new JPanel();
		pknlKeyDropPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyFastSpeedPlayer1 = new JPanel();
		pknlKeyFastSpeedPlayer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		pknlPlayer1.setLayout(new GridLayout(2, 3));
		pknlPlayer1.setBorder(BorderFactory.createTitledBorder("Player 1:"));

		// Player Two's panels
		JPanel pknlPlayer2 = new JPanel();
		JPanel pknlKeyMoveLeftPlayer2 = new JPanel();
		pknlKeyMoveLeftPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyMoveRightPlayer2 = new JPanel();
		pknlKeyMoveRightPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyRotatePlayer2 = new JPanel();
		pknlKeyRotatePlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyDropPlayer2 = new JPanel();
		pknlKeyDropPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyFastSpeedPlayer2 = new JPanel();
		pknlKeyFastSpeedPlayer2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		pknlPlayer2.setLayout(new GridLayout(2, 3));
		pknlPlayer2.setBorder(BorderFactory.createTitledBorder("Player 2:"));

		// general widgets' panels
		JPanel pknlKeyPause = new JPanel();
		pknlKeyPause.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyReset = new JPanel();
		pknlKeyReset.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel pknlKeyQuit = new JPanel();
		pknlKeyQuit.setLayout(new FlowLayout(FlowLayout.RIGHT));

		JPanel pknlGeneral = new JPanel();
		pknlGeneral.setLayout(new GridLayout(1, 3));
		pknlGeneral.setBorder(BorderFactory.createTitledBorder("Other:"));

		// main, key and button panels
		JPanel pknlMain = new JPanel();
		pknlMain.setLayout(new BoxLayout(pknlMain, BoxLayout.Y_AXIS));
		JPanel pknlLabelKeys = new JPanel();
		pknlLabelKeys.setLayout(new BoxLayout(pknlLabelKeys, BoxLayout.Y_AXIS));
		JPanel pknlLabelKeysCentered = new JPanel();
		JPanel pknlButtons = new JPanel();

		// now add various components
		pknlKeyMoveLeftPlayer1.add(_labelKeyMoveLeftPlayer1);
		pknlKeyMoveLeftPlayer1.add(_keyMoveLeftPlayer1);
		pknlKeyMoveRightPlayer1.add(_labelKeyMoveRightPlayer1);
		pknlKeyMoveRightPlayer1.add(_keyMoveRightPlayer1);
		pknlKeyRotatePlayer1.add(_labelKeyRotatePlayer1);
		pknlKeyRotatePlayer1.add(_keyRotatePlayer1);
		pknlKeyDropPlayer1.add(_labelKeyDropPlayer1);
		pknlKeyDropPlayer1.add(_keyDropPlayer1);
		pknlKeyFastSpeedPlayer1.add(_labelKeyFastSpeedPlayer1);
		pknlKeyFastSpeedPlayer1.add(_keyFastSpeedPlayer1);

		pknlPlayer1.add(pknlKeyMoveLeftPlayer1);
		pknlPlayer1.add(pknlKeyMoveRightPlayer1);
		pknlPlayer1.add(pknlKeyRotatePlayer1);
		pknlPlayer1.add(pknlKeyDropPlayer1);
		pknlPlayer1.add(pknlKeyFastSpeedPlayer1);

		pknlKeyMoveLeftPlayer2.add(_labelKeyMoveLeftPlayer2);
		pknlKeyMoveLeftPlayer2.add(_keyMoveLeftPlayer2);
		pknlKeyMoveRightPlayer2.add(_labelKeyMoveRightPlayer2);
		pknlKeyMoveRightPlayer2.add(_keyMoveRightPlayer2);
		pknlKeyRotatePlayer2.add(_labelKeyRotatePlayer2);
		pknlKeyRotatePlayer2.add(_keyRotatePlayer2);
		pknlKeyDropPlayer2.add(_labelKeyDropPlayer2);
		pknlKeyDropPlayer2.add(_keyDropPlayer2);
		pknlKeyFastSpeedPlayer2.add(_labelKeyFastSpeedPlayer2);
		pknlKeyFastSpeedPlayer2.add(_keyFastSpeedPlayer2);

		pknlPlayer2.add(pknlKeyMoveLeftPlayer2);
		pknlPlayer2.add(pknlKeyMoveRightPlayer2);
		pknlPlayer2.add(pknlKeyRotatePlayer2);
		pknlPlayer2.add(pknlKeyDropPlayer2);
		pknlPlayer2.add(pknlKeyFastSpeedPlayer2);

		pknlKeyPause.add(_labelKeyPause);
		pknlKeyPause.add(_keyPause);
		pknlKeyReset.add(_labelKeyReset);
		pknlKeyReset.add(_keyReset);
		pknlKeyQuit.add(_labelKeyQuit);
		pknlKeyQuit.add(_keyQuit);
		pknlGeneral.add(pknlKeyPause);
		pknlGeneral.add(pknlKeyReset);
		pknlGeneral.add(pknlKeyQuit);

		pknlMain.add(pknlLabelKeysCentered);
		pknlMain.add(pknlButtons);
		pknlLabelKeysCentered.add(pknlLabelKeys);
		pknlLabelKeys.add(pknlPlayer1);
		pknlLabelKeys.add(pknlPlayer2);
		pknlLabelKeys.add(pknlGeneral);
		pknlButtons.add(_buttonDone);
		pknlButtons.add(_buttonReset);

		// Finally, add the main panel to this dialog
		this.setContentPane(pknlMain);

		// and let the content pane beat itself to reasonable measures
		pack();
	}

	/**
	 * when the keys on the board switch, this needs to be called to make sure
	 * that the dialog window displays the correct keys
	 */
	public void updateKeys() {
		KeyInteractor pcKeyI1 = _board1.getKeyInteractor();
		KeyInteractor pcKeyI2 = _board2.getKeyInteractor();

		_keyMoveLeftPlayer1.setText(KeyEvent.getKeyText(pcKeyI1._keyMoveLeft));
		_keyMoveRightPlayer1
				.setText(KeyEvent.getKeyText(pcKeyI1._keyMoveRight));
		_keyRotatePlayer1.setText(KeyEvent.getKeyText(pcKeyI1._keyRotate));
		_keyDropPlayer1.setText(KeyEvent.getKeyText(pcKeyI1._keyDrop));
		_keyFastSpeedPlayer1.setText(KeyEvent.getKeyText(pcKeyI1._keyFastSpeed));
		_keyMoveLeftPlayer2.setText(KeyEvent.getKeyText(pcKeyI2._keyMoveLeft));
		_keyMoveRightPlayer2
				.setText(KeyEvent.getKeyText(pcKeyI2._keyMoveRight));
		_keyRotatePlayer2.setText(KeyEvent.getKeyText(pcKeyI2._keyRotate));
		_keyDropPlayer2.setText(KeyEvent.getKeyText(pcKeyI2._keyDrop));
		_keyFastSpeedPlayer2.setText(KeyEvent.getKeyText(pcKeyI2._keyFastSpeed));
		_keyPause.setText(KeyEvent.getKeyText(pcKeyI2._keyPause));
		_keyReset.setText(KeyEvent.getKeyText(pcKeyI2._keyReset));
		_keyQuit.setText(KeyEvent.getKeyText(pcKeyI2._keyQuit));
	}

	/**
	 * A generic mouse input handler for the keyboard panels of the preferences
	 * dialog. It pops up the assistant "GetKey" dialog and then reads and
	 * stores the returned value (key code) in the appropriate keyboard map and
	 * label. In case the returned key code is ESC, it cancels the assignment.
	 */
	private class MyMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			DialogGetKey getKeyDialog = new DialogGetKey(self);

			JTextField source = (JTextField) (e.getSource());
			int newKeyCode = getKeyDialog.getKey();

			// ESCape pressed: don't do anything.
			if (newKeyCode == KeyEvent.VK_ESCAPE) {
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
				dispose();
			} else if (e.getSource() == _buttonReset) {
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
			_board1.requestFocus();
		}
	}

}

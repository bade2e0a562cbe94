/*
 * Lets the user pick how Tetris pieces look for one board or two, and stores the choice in each
 * board's TetrisPieceFactory. The constructor reads the factory's current base piece and square as
 * the pending selection, preselects the matching radio button and shows a Z-shaped preview. One
 * shared listener handles every button: a look button replaces the pending piece and square for
 * each board, and the preview is rebuilt after every event. Only OK writes the pending values back
 * into the factories. Cancel closes the dialog without writing anything.
 */
package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.PrettyTetris.AirbrushedTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.AirbrushedTetrisSquare;
import cs015.labs.TetrisSupport.PrettyTetris.Color3DTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.Color3DTetrisSquare;
import cs015.labs.TetrisSupport.PrettyTetris.ColorTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.ColorTetrisSquare;
import cs015.labs.TetrisSupport.PrettyTetris.Linked3DTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.LinkedTetrisPiece;
import cs015.labs.TetrisSupport.PreviewPanel;
import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;
import cs015.labs.TetrisSupport.TetrisPieceFactory;
import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A dialog for supporting the selection of the class of TetrisPiece to use in
 * Tetris.
 */
public class DialogPieceAppearance extends JDialog {

	/**
	 * Boards whose factories are read on construction and written on OK; _board2 may be null.
	 */
	private TetrisBoard _board1;
	private TetrisBoard _board2;
	private JRadioButton _buttonPlain;
	private JRadioButton _buttonColor;
	private JRadioButton _buttonLinked;
	private JRadioButton _buttonLinked3D;
	private JRadioButton _buttonColor3D;
	private JRadioButton _buttonAirbrushed;
	private JButton _buttonOK;
	private JButton _buttonCancel;
	private PreviewPanel _displayPanel;
	/**
	 * Pending selection for board 1, starting as the factory's current base piece; it reaches the
	 * factory only when OK is pressed.
	 */
	private TetrisPiece _selectedPiece1;
	private TetrisSquare _selectedSquare1;
	/**
	 * Pending selection for board 2; stays null in a one-board game because every assignment is
	 * guarded by _board2 != null.
	 */
	private TetrisPiece _selectedPiece2;
	private TetrisSquare _selectedSquare2;
	
	/**
	 * Creates a DialogPieceAppearance to add to a game with one or two boards.
	 * @param myBoard1 the first TetrisBoard in the game
	 * @param myBoard2 the second TetrisBoard in the game, or null if there is
	 * none
	 */
	public DialogPieceAppearance(TetrisBoard myBoard1, TetrisBoard myBoard2) {
		setTitle("Appearance");
		_board1 = myBoard1;
		TetrisPieceFactory factory1 = _board1.getTetrisPieceFactory();
		_selectedPiece1 = factory1.getBasePiece();
		_selectedSquare1 = factory1.getBaseSquare();
		_board2 = myBoard2;
		// A null second board means a single-board game; every later use of board 2 sits behind
		// this same check.
		if (_board2 != null) {
			TetrisPieceFactory factory2 = _board2.getTetrisPieceFactory();
			_selectedPiece2 = factory2.getBasePiece();
			_selectedSquare2 = factory2.getBaseSquare();
		}
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		setContentPane(mainPanel);
		
		// A single listener instance serves all eight buttons and tells them apart by
		// e.getSource().
		ActionListener actionListener = new Actn();
		
		_buttonPlain = new JRadioButton("Plain");
		_buttonPlain.addActionListener(actionListener);
		_buttonColor = new JRadioButton("Color");
		_buttonColor.addActionListener(actionListener);
		_buttonLinked = new JRadioButton("Linked");
		_buttonLinked.addActionListener(actionListener);
		_buttonLinked3D = new JRadioButton("Linked3D");
		_buttonLinked3D.addActionListener(actionListener);
		_buttonColor3D = new JRadioButton("Color3D");
		_buttonColor3D.addActionListener(actionListener);
		_buttonAirbrushed = new JRadioButton("Airbrushed");
		_buttonAirbrushed.addActionListener(actionListener);
		
		// Grouping makes the six looks mutually exclusive, so selecting one deselects the rest.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(_buttonPlain);
		buttonGroup.add(_buttonColor);
		buttonGroup.add(_buttonLinked);
		buttonGroup.add(_buttonLinked3D);
		buttonGroup.add(_buttonColor3D);
		buttonGroup.add(_buttonAirbrushed);
		
		// Preselect the button matching the exact class of the current piece
		if (_selectedPiece1.getClass() == TetrisPiece.class)
			_buttonPlain.setSelected(true);
		// These checks compare exact classes, so a piece whose class is a subclass of one of these
		// six leaves no button selected.
		if (_selectedPiece1.getClass() == ColorTetrisPiece.class)
			_buttonColor.setSelected(true);
		if (_selectedPiece1.getClass() == LinkedTetrisPiece.class)
			_buttonLinked.setSelected(true);
		if (_selectedPiece1.getClass() == Linked3DTetrisPiece.class)
			_buttonLinked3D.setSelected(true);
		if (_selectedPiece1.getClass() == Color3DTetrisPiece.class)
			_buttonColor3D.setSelected(true);
		if (_selectedPiece1.getClass() == AirbrushedTetrisPiece.class)
			_buttonAirbrushed.setSelected(true);
		
		// The preview uses the piece returned by copy(), and makePiece with the Z constants is
		// called only on that piece, never on _selectedPiece1 itself.
		TetrisPiece displayPiece = _selectedPiece1.copy();
		displayPiece.makePiece(TetrisPiece.Z_LOCATION, 
				TetrisPiece.Z_CENTER_POINT, true);
		_displayPanel = new PreviewPanel();
		_displayPanel.setPiece(displayPiece);
		
		_buttonOK = new JButton("OK");
		_buttonOK.addActionListener(actionListener);
		_buttonCancel = new JButton("Cancel");
		_buttonCancel.addActionListener(actionListener);
		
		JPanel radioButtonPanel = new JPanel();
		radioButtonPanel.setLayout(new BoxLayout(radioButtonPanel, 
				BoxLayout.Y_AXIS));
		radioButtonPanel.setBorder(BorderFactory.createTitledBorder(
				"Select a look:"));
		JPanel selectButtonPanel = new JPanel();
		
		radioButtonPanel.add(_buttonPlain);
		radioButtonPanel.add(_buttonColor);
		radioButtonPanel.add(_buttonLinked);
		radioButtonPanel.add(_buttonLinked3D);
		radioButtonPanel.add(_buttonColor3D);
		radioButtonPanel.add(_buttonAirbrushed);
		selectButtonPanel.add(_buttonOK);
		selectButtonPanel.add(_buttonCancel);
		mainPanel.add(radioButtonPanel, BorderLayout.CENTER);
		mainPanel.add(selectButtonPanel, BorderLayout.SOUTH);
		// The preview sits to the right of the choices, with OK and Cancel below.
		mainPanel.add(_displayPanel, BorderLayout.EAST);
		
		// pack sizes the dialog from its components; the constructor does not show it, so the
		// caller must.
		this.pack();
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// The factories are fetched on each event rather than cached, so OK writes to whatever
			// factory each board holds at that moment.
			TetrisPieceFactory factory1 = _board1.getTetrisPieceFactory();
			TetrisPieceFactory factory2 = null;
			if (_board2 != null )
				factory2 = _board2.getTetrisPieceFactory();
			
			// Each look branch builds a new piece bound to its own board and a base square at
			// (0,0). Both are built for board 2 too, so both boards always get the same look.
			if (e.getSource() == _buttonPlain) {
				_selectedPiece1 = new TetrisPiece(_board1);
				_selectedSquare1 = new TetrisSquare(new Point(0,0));
				if (_board2 != null) {
					_selectedPiece2 = new TetrisPiece(_board2);
					_selectedSquare2 = new TetrisSquare(new Point(0,0));
				}
			}
			if (e.getSource() == _buttonColor) {
				_selectedPiece1 = new ColorTetrisPiece(_board1);
				_selectedSquare1 = new ColorTetrisSquare(new Point(0,0), 
														   Color.gray, 
														   Color.black);
				if (_board2 != null) {
					_selectedPiece2 = new ColorTetrisPiece(_board2);
					_selectedSquare2 = new ColorTetrisSquare(new Point(0,0), 
															   Color.gray, 
															   Color.black);
				}
			}
			// Linked pieces reuse the flat ColorTetrisSquare for their base square, with gray and
			// black colors.
			if (e.getSource() == _buttonLinked) {
				_selectedPiece1 = new LinkedTetrisPiece(_board1);
				_selectedSquare1 = new ColorTetrisSquare(new Point(0,0), 
														   Color.gray, 
														   Color.black);
				if (_board2 != null) {
					_selectedPiece2 = new LinkedTetrisPiece(_board2);
					_selectedSquare2 = new ColorTetrisSquare(new Point(0,0), 
															   Color.gray, 
															   Color.black);
				}
			}
			// Linked3D pieces pair with Color3DTetrisSquare, the same square type that the Color3D
			// choice uses.
			if (e.getSource() == _buttonLinked3D) {
				_selectedPiece1 = new Linked3DTetrisPiece(_board1);
				_selectedSquare1 = new Color3DTetrisSquare(new Point(0,0), 
														   Color.gray, 
														   Color.black);
				if (_board2 != null) {
					_selectedPiece2 = new Linked3DTetrisPiece(_board2);
					_selectedSquare2 = new Color3DTetrisSquare(new Point(0,0), 
															   Color.gray, 
															   Color.black);
				}
			}
			if (e.getSource() == _buttonColor3D) {
				_selectedPiece1 = new Color3DTetrisPiece(_board1);
				_selectedSquare1 = new Color3DTetrisSquare(new Point(0,0), 
						   									Color.gray, 
						   									Color.black);
				if (_board2 != null) {
					_selectedPiece2 = new Color3DTetrisPiece(_board2);
					_selectedSquare2 = new Color3DTetrisSquare(new Point(0,0), 
						   									Color.gray, 
						   									Color.black);
				}
			}
			if (e.getSource() == _buttonAirbrushed) {
				_selectedPiece1 = new AirbrushedTetrisPiece(_board1);
				_selectedSquare1 = new AirbrushedTetrisSquare(new Point(0,0), 
						   									Color.gray, 
						   									Color.black);
				if (_board2 != null) {
					_selectedPiece2 = new AirbrushedTetrisPiece(_board2);
					_selectedSquare2 = new AirbrushedTetrisSquare(new Point(0,0), 
						   									Color.gray, 
						   									Color.black);
				}
			}
			// This runs for every source, including OK and Cancel. Those buttons leave the
			// selection unchanged, so the preview simply shows the current pending piece again.
			TetrisPiece displayPiece = _selectedPiece1.copy();
			displayPiece.makePiece(TetrisPiece.Z_LOCATION, 
					TetrisPiece.Z_CENTER_POINT, true);
			_displayPanel.setPiece(displayPiece);
			
			// Piece and square are set together for each board, so a factory never pairs a new
			// piece with its old square.
			if (e.getSource() == _buttonOK) {
				factory1.setBasePiece(_selectedPiece1);
				factory1.setBaseSquare(_selectedSquare1);
				if (_board2 != null) {
					factory2.setBasePiece(_selectedPiece2);
					factory2.setBaseSquare(_selectedSquare2);
				}
				// Disposing after the commit closes the dialog. A later menu choice builds a new
				// dialog that reads the updated factories.
				dispose();
			}
			// Cancel, like closing the window, discards the pending selection because only OK
			// writes to the factories.
			if (e.getSource() == _buttonCancel)
				dispose();
		}
		
	}
	
}

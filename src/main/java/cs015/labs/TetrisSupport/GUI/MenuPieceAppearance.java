package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.TetrisBoard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that instantiates a DialogPieceAppearance to allow the
 * selection of different classes of TetrisPiece.
 */
public class MenuPieceAppearance extends JMenuItem {

	private TetrisBoard _board1;
	private TetrisBoard _board2;
	
	/**
	 * Creates a MenuPieceAppearance that will allow selection of the
	 * TetrisPiece class on a given TetrisBoard or pair of TetrisBoards,
	 * depending on the interface set up.
	 * @param title the String to use as the title of this menu item.
	 * @param myBoard1 the first TetrisBoard in the game.
	 * @param myBoard2 the second TetrisBoard in the game.
	 */
	public MenuPieceAppearance(String title, TetrisBoard myBoard1, 
			TetrisBoard myBoard2) {
		super(title);
		_board1 = myBoard1;
		_board2 = myBoard2;
		addActionListener(new Actn());
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// A new dialog on each choice rereads each board's factory, so the preselected look
			// matches the current base piece. The dialog accepts a null myBoard2.
			new DialogPieceAppearance(_board1, _board2).show();
		}
		
	}
	
}

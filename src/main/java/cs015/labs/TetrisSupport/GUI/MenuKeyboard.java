package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.TetrisBoard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that instantiates a DialogKeyboard to implement keyboard control.
 */
public class MenuKeyboard extends JMenuItem {

	private TetrisBoard _board1;
	private TetrisBoard _board2;
	
	/**
	 * Creates a MenuKeyboard that will control a given TetrisBoard or pair of
	 * TetrisBoards, depending on the interface set up.
	 * @param title the String to use as the title of the menu item.
	 * @param board1 the first TetrisBoard of the game.
	 * @param board2 the second TetrisBoard of the game.
	 */
	public MenuKeyboard(String title, TetrisBoard board1, TetrisBoard board2) {
		super(title);
		// Adding the listener before storing the boards is harmless. The fields are read only when
		// the item is chosen.
		addActionListener(new Actn());
		_board1 = board1;
		_board2 = board2;
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// A new dialog is built on every choice.
			new DialogKeyboard(_board1, _board2).show();
		}
		
	}
	
}

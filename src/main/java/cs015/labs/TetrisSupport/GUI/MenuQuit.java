package cs015.labs.TetrisSupport.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that exits the Tetris Simulation when chosen.
 */
public class MenuQuit extends JMenuItem {

	/**
	 * Creates a MenuQuit with a given title.
	 * @param title the String to use as the title of the menu item.
	 */
	public MenuQuit (String title) {
		super(title);
		addActionListener(new Actn());
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Terminates the JVM with status 0. Nothing in this class stops the game first.
			System.exit(0);
		}
		
	}
	
}

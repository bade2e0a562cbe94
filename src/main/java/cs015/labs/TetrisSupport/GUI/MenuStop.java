package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that uses a CompetitionUpdator to stop the game.
 */
public class MenuStop extends JMenuItem {

	private CompetitionUpdator _competitionUpdator;
	
	/**
	 * Creates a MenuStop with a given title and a given CompetitionUpdator.
	 * @param title the String to use as the title of the menu item.
	 * @param myUpdator the CompetitionUpdator in the game.
	 */
	public MenuStop(String title, CompetitionUpdator myUpdator) {
		super(title);
		_competitionUpdator = myUpdator;
		addActionListener(new Actn());
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// The item keeps no game state of its own, so every choice calls stop() again, even
			// after the game has stopped.
			_competitionUpdator.stop();
		}
		
	}
	
}

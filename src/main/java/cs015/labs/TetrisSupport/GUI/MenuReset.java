package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that uses a CompetitionUpdator's methods to reset (and possibly
 * change the game structure of) your simulation.
 */
public class MenuReset extends JMenuItem {

	private CompetitionUpdator _competitionUpdator;
	private boolean _twoPlayer;
	private boolean _aiControlled;
	
	/**
	 * Creates a MenuReset with a given title, a given CompetitionUpdator, and
	 * a given player setting. Will use a human player by default -- will need
	 * to be set separately if you want an AI player on this game.
	 * @param title the String to use as the title of the menu item.
	 * @param myUpdator the CompetitionUpdator in the game.
	 * @param myTwoPlayer a boolean representing whether the layout of the game
	 * when reset will be for one player or for two players.
	 */
	public MenuReset(String title, CompetitionUpdator myUpdator, 
				boolean myTwoPlayer) {
		super(title);
		_competitionUpdator = myUpdator;
		_twoPlayer = myTwoPlayer;
		addActionListener(new Actn());
		// Starts as human-controlled; only setAIControlled changes it.
		_aiControlled = false;
	}
	
	/**
	 * Determines whether the next run through the game will be AI-controlled.
	 * @param isControlled a boolean representing whether the next game will be
	 * AI-controlled or not.
	 */
	public void setAIControlled(boolean isControlled) {
		// Only stored here. It reaches the updator the next time this item is chosen.
		_aiControlled = isControlled;
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Each choice reapplies both stored settings, the AI flag first and then the player
			// layout.
			_competitionUpdator.setAIControlled(_aiControlled);
			_competitionUpdator.setTwoPlayer(_twoPlayer);
		}
		
	}
	
}

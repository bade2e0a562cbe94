package cs015.labs.TetrisSupport.GUI;

import cs015.labs.TetrisSupport.CompetitionUpdator;
import cs015.labs.TetrisSupport.SelectedTetrisPiece;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * A JMenuItem that instantiates a DialogAccept when chosen.
 */
public class MenuAccept extends JMenuItem {

	/**
	 * These three references are kept as given and passed unchanged to every DialogAccept this
	 * item opens.
	 */
	private CompetitionUpdator _competitionUpdator;
	private SelectedTetrisPiece _controller;
	private SelectedTetrisPiece _controlledPiece;
	
	/**
	 * Creates a MenuAccept with a given title, a given CompetitionUpdator, and
	 * a given source of control input.
	 * @param title the String to use as the title of the menu item.
	 * @param competitionUpdator the CompetitionUpdator in the game.
	 * @param controller the SelectedTetrisPiece that the controlledPiece will
	 * accept input from.
	 * @param controlledPiece the SelectedTetrisPiece that will be controlled
	 * by controller.
	 */
	public MenuAccept(String title, CompetitionUpdator competitionUpdator, 
			SelectedTetrisPiece controller,
			SelectedTetrisPiece controlledPiece) {
		super(title);
		_competitionUpdator = competitionUpdator;
		_controller = controller;
		_controlledPiece = controlledPiece;
		addActionListener(new Actn());
	}
	
	private class Actn implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// A new dialog is built on each choice, so nothing from an earlier dialog is reused.
			new DialogAccept(_competitionUpdator, _controller,
					_controlledPiece).show();
		}
		
	}
	
}

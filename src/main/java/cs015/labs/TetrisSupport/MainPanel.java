/*
 * Builds the content of the game window: two boards left and right of a middle column that holds
 * each player's preview panel and progression labels above a grid of buttons, plus a menu bar.
 * Each board gets its own PreviewUpdator and ProgressionUpdator, wired to its own panel and
 * labels. A single CompetitionUpdator is shared by both boards and by every start, stop and
 * netplay control, so they all act on the same pair of boards. The menu bar is built here but not
 * added to the panel; the caller has to fetch it through getMenuBar and install it.
 */
package cs015.labs.TetrisSupport;

import cs015.labs.TetrisSupport.GUI.ButtonPieceAppearance;
import cs015.labs.TetrisSupport.GUI.ButtonQuit;
import cs015.labs.TetrisSupport.GUI.ButtonReset;
import cs015.labs.TetrisSupport.GUI.ButtonStop;
import cs015.labs.TetrisSupport.GUI.MenuAccept;
import cs015.labs.TetrisSupport.GUI.MenuConnect;
import cs015.labs.TetrisSupport.GUI.MenuKeyboard;
import cs015.labs.TetrisSupport.GUI.MenuPieceAppearance;
import cs015.labs.TetrisSupport.GUI.MenuQuit;
import cs015.labs.TetrisSupport.GUI.MenuReset;
import cs015.labs.TetrisSupport.GUI.MenuStop;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class MainPanel extends JPanel {

	/**
	 * Player 1's board is created in the field initializer, before the constructor body runs;
	 * player 2's board is created in the constructor with the true argument.
	 */
	private TetrisBoard _boardPlayer1 = new TetrisBoard();
	private TetrisBoard _boardPlayer2;
	private PreviewPanel _previewPanelPlayer1;
	private PreviewPanel _previewPanelPlayer2;
	private JLabel _linesPlayer1;
	private JLabel _scorePlayer1;
	private JLabel _levelPlayer1;
	private JLabel _linesPlayer2;
	private JLabel _scorePlayer2;
	private JLabel _levelPlayer2;

	private JButton _resetButtonPlayer1;
	private JButton _resetButtonPlayer2;
	private JButton _resetButtonAI;
	private JButton _appearanceButton;
	private JButton _stopButton;
	private JButton _quitButton;

	private JMenuBar _menuBar;
	private JMenuItem _resetMenuPlayer1;
	private JMenuItem _resetMenuPlayer2;
	private JMenuItem _resetMenuAI;
	private JMenuItem _stopMenu;

	private JMenuItem _pieceAppearanceMenuAll;
	private JMenuItem _pieceAppearanceMenuPlayer1;
	private JMenuItem _pieceAppearanceMenuPlayer2;
	private JMenuItem _keyboardMenu;
	private JMenuItem _connectMenu;
	private JMenuItem _acceptMenu;

	public MainPanel() {
		// Both boards start idle, so nothing plays until a start control resets them through the
		// CompetitionUpdator.
		_boardPlayer1.setIdle(true);
		_boardPlayer2 = new TetrisBoard(true);
		_boardPlayer2.setIdle(true);

		// preview panel
		_previewPanelPlayer1 = new PreviewPanel();
		JLabel textLinesPlayer1 = new JLabel("Lines:");
		_linesPlayer1 = new JLabel("0");
		JLabel textScorePlayer1 = new JLabel("Score:");
		_scorePlayer1 = new JLabel("0");
		JLabel textLevelPlayer1 = new JLabel("Level:");
		_levelPlayer1 = new JLabel("0");

		// updators for player 1
		PreviewUpdator previewUpdatorPlayer1 = new PreviewUpdator(_boardPlayer1
				.getTetrisPieceFactory(), _previewPanelPlayer1);
		// The preview reads from this board's own piece factory, so each preview panel shows only
		// its own board's next piece.
		_boardPlayer1.setPreviewUpdator(previewUpdatorPlayer1);
		// Only the three value labels go to the updator; the "Lines:", "Score:" and "Level:"
		// caption labels are never changed after this.
		ProgressionUpdator progressionUpdatorPlayer1 = new ProgressionUpdator(
				_boardPlayer1, _linesPlayer1, _scorePlayer1, _levelPlayer1);
		_boardPlayer1.setProgressionUpdator(progressionUpdatorPlayer1);

		_previewPanelPlayer2 = new PreviewPanel();
		JLabel textLinesPlayer2 = new JLabel("Lines:");
		_linesPlayer2 = new JLabel("0");
		JLabel textScorePlayer2 = new JLabel("Score:");
		_scorePlayer2 = new JLabel("0");
		JLabel textLevelPlayer2 = new JLabel("Level:");
		_levelPlayer2 = new JLabel("0");

		// updators for player 2
		PreviewUpdator previewUpdatorPlayer2 = new PreviewUpdator(_boardPlayer2
				.getTetrisPieceFactory(), _previewPanelPlayer2);
		_boardPlayer2.setPreviewUpdator(previewUpdatorPlayer2);
		ProgressionUpdator progressionUpdatorPlayer2 = new ProgressionUpdator(
				_boardPlayer2, _linesPlayer2, _scorePlayer2, _levelPlayer2);
		_boardPlayer2.setProgressionUpdator(progressionUpdatorPlayer2);

		// Both boards point to the same CompetitionUpdator, which lets a line clear or a defeat on
		// one board reach the other board.
		CompetitionUpdator competitionUpdator = new CompetitionUpdator(
				_boardPlayer1, _boardPlayer2);
		_boardPlayer1.setCompetitionUpdator(competitionUpdator);
		_boardPlayer2.setCompetitionUpdator(competitionUpdator);

		// button
		_resetButtonPlayer1 = new ButtonReset("Start 1 Player",
				competitionUpdator, false);
		_resetButtonPlayer2 = new ButtonReset("Start 2 Player",
				competitionUpdator, true);
		// The computer-opponent button is built exactly like the two-player one and differs only
		// by the setAIControlled(true) call that follows.
		_resetButtonAI = new ButtonReset("Play with Computer",
				competitionUpdator, true);
		((ButtonReset) _resetButtonAI).setAIControlled(true);
		_appearanceButton = new ButtonPieceAppearance("Appearance Settings",
				_boardPlayer1, _boardPlayer2);
		_stopButton = new ButtonStop("Stop All Game", competitionUpdator);
		_quitButton = new ButtonQuit("Quit");

		// GUI - button panel
		// main layout
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		// containers
		JPanel infoPanelPlayer1 = new JPanel();
		// A vertical BoxLayout stacks the player's preview box above the progression box.
		infoPanelPlayer1.setLayout(new BoxLayout(infoPanelPlayer1,BoxLayout.Y_AXIS));
		
		// preview panel part
		JPanel previewPanelContainerPlayer1 = new JPanel();
		previewPanelContainerPlayer1.setBorder(BorderFactory.createTitledBorder("Next:"));
		
		// progress panel part
		JPanel progressionPanelPlayer1 = new JPanel();
		progressionPanelPlayer1.setLayout(new BoxLayout(progressionPanelPlayer1,BoxLayout.Y_AXIS));
		progressionPanelPlayer1.setBorder(BorderFactory.createTitledBorder("Progression:"));
		
		// This wrapper keeps the default FlowLayout, which sizes the BoxLayout progression panel
		// to its preferred size instead of stretching it.
		JPanel progressionPanelContainerPlayer1 = new JPanel();
		

		JPanel infoPanelPlayer2 = new JPanel();
		infoPanelPlayer2.setLayout(new BoxLayout(infoPanelPlayer2,BoxLayout.Y_AXIS));
		
		// preview panel part
		JPanel previewPanelContainerPlayer2 = new JPanel();
		previewPanelContainerPlayer2.setBorder(BorderFactory.createTitledBorder("Next:"));
		
		// progress panel part
		JPanel progressionPanelPlayer2 = new JPanel();
		progressionPanelPlayer2.setLayout(new BoxLayout(progressionPanelPlayer2,BoxLayout.Y_AXIS));
		progressionPanelPlayer2.setBorder(BorderFactory.createTitledBorder("Progression:"));
		
		JPanel progressionPanelContainerPlayer2 = new JPanel();
		

		JPanel infoPanel = new JPanel();
		JPanel buttonPanel = new JPanel();
		// Three rows of two with 5-pixel gaps; the six buttons fill it row by row in add order:
		// Start 1 and Start 2, then Appearance and Play with Computer, then Stop and Quit.
		buttonPanel.setLayout(new GridLayout(3,2,5,5));
		JPanel buttonPanelContainer = new JPanel();
		JPanel middlePanel = new JPanel();
		middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.Y_AXIS));

		// add panel
		this.add(_boardPlayer1);
		// With the horizontal BoxLayout, add order sets the layout: player 1's board, then the
		// middle column, then player 2's board.
		this.add(middlePanel);
		this.add(_boardPlayer2);
		infoPanelPlayer1.add(previewPanelContainerPlayer1);
		infoPanelPlayer1.add(progressionPanelContainerPlayer1);
		previewPanelContainerPlayer1.add(_previewPanelPlayer1);
		progressionPanelContainerPlayer1.add(progressionPanelPlayer1);
		progressionPanelPlayer1.add(textLinesPlayer1);
		progressionPanelPlayer1.add(_linesPlayer1);
		progressionPanelPlayer1.add(textScorePlayer1);
		progressionPanelPlayer1.add(_scorePlayer1);
		progressionPanelPlayer1.add(textLevelPlayer1);
		progressionPanelPlayer1.add(_levelPlayer1);
		// The width is fixed at 100 while the height is kept from the computed preferred size;
		// this runs after all six labels are added, so that height covers them all.
		progressionPanelPlayer1.setPreferredSize(new Dimension(100, progressionPanelPlayer1.getPreferredSize().height));
		
		
		infoPanelPlayer2.add(previewPanelContainerPlayer2);
		infoPanelPlayer2.add(progressionPanelContainerPlayer2);
		previewPanelContainerPlayer2.add(_previewPanelPlayer2);
		progressionPanelContainerPlayer2.add(progressionPanelPlayer2);
		progressionPanelPlayer2.add(textLinesPlayer2);
		progressionPanelPlayer2.add(_linesPlayer2);
		progressionPanelPlayer2.add(textScorePlayer2);
		progressionPanelPlayer2.add(_scorePlayer2);
		progressionPanelPlayer2.add(textLevelPlayer2);
		progressionPanelPlayer2.add(_levelPlayer2);
		progressionPanelPlayer2.setPreferredSize(new Dimension(100, progressionPanelPlayer2.getPreferredSize().height));
		

		// The middle column puts both players' info panels (side by side in infoPanel) above the
		// button grid.
		middlePanel.add(infoPanel);
		middlePanel.add(buttonPanelContainer);
		infoPanel.add(infoPanelPlayer1);
		infoPanel.add(infoPanelPlayer2);
		buttonPanelContainer.add(buttonPanel);

		
		buttonPanel.add(_resetButtonPlayer1);
		buttonPanel.add(_resetButtonPlayer2);
		buttonPanel.add(_appearanceButton);
		buttonPanel.add(_resetButtonAI);
		buttonPanel.add(_stopButton);
		buttonPanel.add(_quitButton);
		

		// menu
		_resetMenuPlayer1 = new MenuReset("Start 1 player", competitionUpdator,
				false);
		_resetMenuPlayer2 = new MenuReset("Start 2 player", competitionUpdator,
				true);
		// Mirrors the computer-opponent button: built as a two-player reset, then marked AI
		// controlled on the next line.
		_resetMenuAI = new MenuReset("Player With Computer", competitionUpdator,
		true);
		((MenuReset) _resetMenuAI).setAIControlled(true);
		_stopMenu = new MenuStop("Stop All Game", competitionUpdator);

		// GUI - game menu
		JMenu gameMenu = new JMenu("Game");
		gameMenu.add(_resetMenuPlayer1);
		gameMenu.add(_resetMenuPlayer2);
		gameMenu.add(_resetMenuAI);
		gameMenu.addSeparator();
		gameMenu.add(_stopMenu);
		gameMenu.addSeparator();
		gameMenu.add(new MenuQuit("Quit"));

		// GUI - options menu
		_pieceAppearanceMenuAll = new MenuPieceAppearance("All Appearance",
				_boardPlayer1, _boardPlayer2);
		// The per-player items pass one board and null in the second slot, while the "All" item
		// passes both boards.
		_pieceAppearanceMenuPlayer1 = new MenuPieceAppearance(
				"1st Player Appearance", _boardPlayer1, null);
		_pieceAppearanceMenuPlayer2 = new MenuPieceAppearance(
				"2nd Player Appearance", _boardPlayer2, null);
		_keyboardMenu = new MenuKeyboard("Keyboard Settings", _boardPlayer1,
				_boardPlayer2);

		JMenu optionMenu = new JMenu("Options");
		optionMenu.add(_pieceAppearanceMenuAll);
		optionMenu.add(_pieceAppearanceMenuPlayer1);
		optionMenu.add(_pieceAppearanceMenuPlayer2);
		optionMenu.addSeparator();
		optionMenu.add(_keyboardMenu);

		// Both boards' current-piece objects are fetched once, here, and handed with the shared
		// CompetitionUpdator to the connect and accept items.
		_connectMenu = new MenuConnect("Connect...", competitionUpdator,
		_boardPlayer1.getCurrentPiece(), _boardPlayer2.getCurrentPiece());
		_acceptMenu = new MenuAccept("Accept connection...",
		competitionUpdator, _boardPlayer1.getCurrentPiece(), _boardPlayer2
				.getCurrentPiece());

		JMenu networkMenu = new JMenu("Netplay");

		networkMenu.add(_connectMenu);
		networkMenu.add(_acceptMenu);

		// GUI - the menu bar
		_menuBar = new JMenuBar();
		_menuBar.add(gameMenu);
		_menuBar.add(optionMenu);
		_menuBar.add(networkMenu);
	}

	public JMenuBar getMenuBar() {
		return _menuBar;
	}
}

package cs015.labs.TetrisSupport;

import cs015.labs.TetrisSupport.Net.RemoteController;

/**
 * The CompetitionUpdator class is for the arbitration between the two boards.
 * 
 * Specifically, when one player removes n lines at once, the CompetitionUpdator
 * class adds a corresponding penalty lines to the board of the other player.
 */

public class CompetitionUpdator {

	/*
	 * The actual number of penalty lines = PENALTY_LINES[number of lines being
	 * removed at once]
	 */
	public static final int[] PENALTY_LINES = { 0, 0, 1, 2, 4 };

	private TetrisBoard _boardPlayer1;
	private TetrisBoard _boardPlayer2;
	
	private RemoteController _remoteController;

	public CompetitionUpdator(TetrisBoard myBoard1, TetrisBoard myBoard2) {
		_boardPlayer1 = myBoard1;
		_boardPlayer2 = myBoard2;
	}
	
	/*
	 * Set/get the RemoteController (communication link) should we get/have
	 * one, otherwise null.
	 */
	public void setRemoteController(RemoteController controller) {
		_remoteController = controller;
	}
	
	public RemoteController getRemoteController() {
		return _remoteController;
	}
	
	public TetrisBoard getTetrisBoardPlayer1() {
		return _boardPlayer1;
	}
	
	public TetrisBoard getTetrisBoardPlayer2() {
		return _boardPlayer2;
	}

	/*
	 * Start a two-player (true) or one-player (false) game seeded with the
	 * current time, and notify the remote side, if any.
	 */
	public void setTwoPlayer(boolean myTwoPlayer) {
		setTwoPlayer(myTwoPlayer, System.currentTimeMillis());
	}
	
	/*
	 * Start a two-player (true) or one-player (false) game with the given
	 * seed, and notify the remote side, if any.
	 */
	public void setTwoPlayer(boolean myTwoPlayer, long newRandomSeed) {
		if (myTwoPlayer) {
			makeTwoPlayerGame(newRandomSeed);
			if (_remoteController != null) {
				_remoteController.resetGame(newRandomSeed);
			}
		} else {
			makeOnePlayerGame(newRandomSeed);
			if (_remoteController != null) {
				_remoteController.stopGame();
			}
		}
	}
	
	/*
	 * Create a one-player game but don't forward a message to the other side in
	 * a 2-player command-forwarding setup.
	 */
	public void makeOnePlayerGame(long newRandomSeed) {
		_boardPlayer1.setSeed(newRandomSeed);
		_boardPlayer1.reset();
		// Player 2 is idled rather than reset, so linesRemoved and defeated will not touch it
		// during this game.
		_boardPlayer2.setIdle(true);
	}
	
	/*
	 * Create a two-player game but don't forward a message to the other side in
	 * a 2-player command-forwarding setup.
	 */
	public void makeTwoPlayerGame(long newRandomSeed) {
		_boardPlayer1.setSeed(newRandomSeed);
		_boardPlayer1.reset();
		// Both boards receive the same seed.
		_boardPlayer2.setSeed(newRandomSeed);
		_boardPlayer2.reset();
	}
	
	/*
	 * Set second player to be AI controlled (true) or player controlled (false)
	 */
	public void setAIControlled(boolean isControlled) {
		_boardPlayer2.setAIControlled(isControlled);
	}

	/*
	 * Stop both boards and notify the remote side, if any.
	 */
	public void stop() {
		stopBoard();
		if (_remoteController != null) {
			_remoteController.stopGame();
		}
	}
	
	/*
	 * Stop a game in two-player mode without sending a network signal.
	 */
	public void stopBoard() {
		// With both boards idle, linesRemoved and defeated pass nothing between them until a new
		// game resets them.
		_boardPlayer1.setIdle(true);
		_boardPlayer2.setIdle(true);
	}

	/*
	 * If one player's board and interactor command is sent, forward those
	 * commands to the other player's board.
	 */
	public void forwardKeyInteractor(TetrisBoard sender,
			KeyInteractor interactor) {
		// Boards are compared by identity. The interactor is registered as a key listener on the
		// opposite board, so it also hears keys sent there.
		if (sender == _boardPlayer1)
			_boardPlayer2.addKeyListener(interactor);
		if (sender == _boardPlayer2)
			_boardPlayer1.addKeyListener(interactor);
	}

	/*
	 * If one player removes n lines, n can also affect the other player.
	 */
	public void linesRemoved(TetrisBoard remover, int numOfLines) {
		// Negative counts are ignored, so neither board receives penalty lines.
		if (numOfLines < 0)
			return;

		int linesToBeRemoved;

		// Counts past the end of the table are capped at its last entry: 5 lines at once gives
		// PENALTY_LINES[4] = 4 penalty lines, while a single line gives PENALTY_LINES[1] = 0.
		if (numOfLines >= PENALTY_LINES.length)
			linesToBeRemoved = PENALTY_LINES[PENALTY_LINES.length - 1];
		else
			linesToBeRemoved = PENALTY_LINES[numOfLines];

		// Only the opposite board is penalised, and only while it is not idle, so a one-player or
		// stopped game passes nothing on. A board that is neither player's board is ignored.
		if (remover == _boardPlayer1) {
			if (!_boardPlayer2.isIdle())
				_boardPlayer2.addPenaltyLines(linesToBeRemoved);
		} else if (remover == _boardPlayer2) {
			if (!_boardPlayer1.isIdle())
				_boardPlayer1.addPenaltyLines(linesToBeRemoved);
		}
	}

	/*
	 * When one player loses, the other player is declared victorious.
	 */
	public void defeated(TetrisBoard loser) {
		// Victory goes only to an opponent still playing, so a loss in a one-player game declares
		// no winner.
		if (loser == _boardPlayer1) {
			if (!_boardPlayer2.isIdle())
				_boardPlayer2.setVictory(true);
		} else if (loser == _boardPlayer2) {
			if (!_boardPlayer1.isIdle())
				_boardPlayer1.setVictory(true);
		}
	}
}

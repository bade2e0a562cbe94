/*
 * Copies a board's lines cleared, score and level into three labels each time update is called.
 * The level label turns red once the level reaches the last index of TIMER_DELAY_LEVEL, and
 * otherwise goes back to the color it had when this updator was built.
 */
package cs015.labs.TetrisSupport;

import java.awt.Color;

import javax.swing.JLabel;

public class ProgressionUpdator {

	private TetrisBoard _board;
	private JLabel _lineLabel;
	private JLabel _scoreLabel;
	private JLabel _levelLabel;
	
	private Color _defaultLevelColor;

	public ProgressionUpdator(TetrisBoard myBoard, JLabel myLine,
			JLabel myScore, JLabel myLevel) {
		_board = myBoard;
		_lineLabel = myLine;
		_scoreLabel = myScore;
		_levelLabel = myLevel;
		
		// Captured only once, here, so every later update that is below the top level restores the
		// label's original color.
		_defaultLevelColor = _levelLabel.getForeground();
	}

	public void update() {
		_lineLabel.setText(Integer.toString(_board.getLineCleared()));
		_scoreLabel.setText(Integer.toString(_board.getScore()));
		_levelLabel.setText(Integer.toString(_board.getLevel()));	
		
		// highlight the level once the fastest speed is reached
		if (_board.getLevel() >= TetrisPiece.TIMER_DELAY_LEVEL.length - 1)
			_levelLabel.setForeground(Color.red);
		else
			_levelLabel.setForeground(_defaultLevelColor);
	}
}

package cs015.labs.TetrisSupport;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * The PreviewPanel class represents a Panel in which a TetrisPiece will be
 * previewed
 */

public class PreviewPanel extends JPanel {

	// height and width of PreviewPanel in squares
	public static final int WIDTH = 6;
	public static final int HEIGHT = 6;

	// piece to be previewed
	private TetrisPiece _piece;

	/*
	 * Constructs a preview panel and sets its color, width and height
	 */
	public PreviewPanel() {
		setBackground(TetrisBoard.BACKGROUND_COLOR);
		setPreferredSize(new Dimension(TetrisSquare.SIZE.width * WIDTH,
				TetrisSquare.SIZE.height * HEIGHT));
		setSize(new Dimension(TetrisSquare.SIZE.width * WIDTH,
				TetrisSquare.SIZE.height * HEIGHT));
	}

	/*
	 * Sets the PreviewPanel's piece value to that of newPiece (pass it in if
	 * not null)
	 */
	public void setPiece(TetrisPiece newPiece) {
		// paintComponent moves the stored piece's squares, so it works on a copy rather than on
		// the piece passed in.
		if (newPiece != null)
			_piece = newPiece.copy();
		else
			_piece = null;
		repaint();
	}

	/*
	 * Calculates the translations between the absolute coordinates and the
	 * center coordinates of the PreviewPanel.
	 * 
	 * @param: g, a Graphics
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (_piece == null)
			return;
		Rectangle bounds = _piece.getBounds();
		TetrisSquare[] squares = _piece.getSquares();
		// Coordinates are in squares and use integer division. A piece 4 wide and 1 high at x=3,
		// y=0 gives newX=(6-4)/2=1 and newY=(6-1)/2=2, so tx=-2 and ty=2.
		int newX = (WIDTH - bounds.width) / 2;
		int newY = (HEIGHT - bounds.height) / 2;
		int tx = newX - bounds.x;
		int ty = newY - bounds.y;
		for (int i = 0; i < squares.length; i++) {
			Point squareLocation = squares[i].getLocation();
			// The stored copy's squares are moved in place on every paint.
			squareLocation.translate(tx, ty);
			squares[i].setLocation(squareLocation);
			squares[i].drawPiece(g);
		}
	}
}

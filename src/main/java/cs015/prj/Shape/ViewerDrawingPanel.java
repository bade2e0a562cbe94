package cs015.prj.Shape;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * The ViewerFrame's canvas: paints its background, then the shape being viewed.
 */
public class ViewerDrawingPanel extends JPanel {
	
	private ShapeInterface _graphic;

	public void setGraphic(ShapeInterface g) {
		_graphic = g;
		// Repaints at once, so the new shape shows without waiting.
		repaint();
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// With no shape set, only the background paints.
		if(_graphic!=null)
			_graphic.paint((Graphics2D) g);
	}
}

package labInterPoly;

import java.awt.Color;

/**
 * A paint shop that keeps the colour chosen and paints anything Paintable with it.
 */
public class PaintShop extends cs015.labs.PaintShopSupport.PaintShop {

	// the colour chooser starts at red
	private Color _color = Color.red;

	public void setColor(Color c) {
		_color = c;
	}

	public Color getColor() {
		return _color;
	}

	/**
	 * Paints with the colour set last, or red if none was ever set.
	 */
	public void paintObject(Paintable p) {
		p.paint(_color);
	}
}

package labInterPoly;

import java.awt.Color;

/**
 * Anything that the paint shop can paint in one colour.
 */
public interface Paintable {
	/**
	 * Every part of the picture takes this one colour.
	 */
	public void paint(Color c);
}

package labInterPoly;

import java.awt.Color;

/**
 * The fish picture, painted fish by fish.
 */
public class Fish extends cs015.labs.PaintShopSupport.Fish implements Paintable {

	/**
	 * Gives both fish the same colour, one after the other.
	 */
	public void paint(Color c) {
		new Nemo().setColor(c);
		new Marlin().setColor(c);
	}
}

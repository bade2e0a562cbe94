package labInterPoly;

import java.awt.Color;

/**
 * The car picture, painted part by part.
 */
public class Car extends cs015.labs.PaintShopSupport.Car implements Paintable {

	/**
	 * Gives each part of the car the same colour, one after another.
	 */
	public void paint(Color c) {
		new Roof().setColor(c);
		new Body().setColor(c);
		new Door().setColor(c);
		new Hood().setColor(c);
	}
}

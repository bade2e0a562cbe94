package labInterPoly;

import java.awt.Color;

/**
 * The Incredibles picture, painted one family member at a time.
 */
public class Incredibles extends cs015.labs.PaintShopSupport.Incredibles implements Paintable {

	/**
	 * Gives each family member the same colour, one after another.
	 */
	public void paint(Color c) {
		new MrIncredible().setColor(c);
		new ElastiGirl().setColor(c);
		new Violet().setColor(c);
		new Dash().setColor(c);
		new JackJack().setColor(c);
	}
}

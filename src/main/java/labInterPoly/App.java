package labInterPoly;

/**
 * Example of the PaintShop lab: a shop with a car, a fish and the Incredibles to paint.
 */
public class App {

	public App() {
		PaintShop shop = new PaintShop();
		// Each picture is both a support picture and Paintable, so the shop can paint it.
		shop.add(new Car());
		shop.add(new Fish());
		shop.add(new Incredibles());
	}

	public static void main(String[] args) {
		new App();
	}
}

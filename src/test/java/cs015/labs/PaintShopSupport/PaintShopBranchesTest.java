package cs015.labs.PaintShopSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

class PaintShopBranchesTest {

	// a shop of the older kind: a method per picture type, no paintObject
	public static class TypedShop extends PaintShop {
		public void paintCar(labInterPoly.Car car) {
			car.paint(Color.blue);
		}

		public void paintFish(labInterPoly.Fish fish) {
			fish.paint(Color.cyan);
		}

		public void paintIncredibles(labInterPoly.Incredibles incredibles) {
			incredibles.paint(Color.magenta);
		}
	}

	// run in a JVM of its own: a shop that knows no way to paint a car, asked to paint one
	public static void main(String[] args) {
		// A shop with no paintCar of its own goes through the support's paintCar. The test reads
		// what this prints and expects exit 0.
		new PaintShop().paintCar(new labInterPoly.Car());
	}

	@Test
	void aShopWithPaintObjectPaintsEveryTypeThroughIt() throws Exception {
		labInterPoly.PaintShop[] shop = new labInterPoly.PaintShop[1];
		// The shop is built on the EDT. The one-slot array carries it out of the lambda.
		onEdt(() -> shop[0] = new labInterPoly.PaintShop());
		shop[0].setColor(Color.green);
		// Every picture type takes the shop's one chosen colour, green.
		shop[0].paintCar(new labInterPoly.Car());
		shop[0].paintFish(new labInterPoly.Fish());
		shop[0].paintIncredibles(new labInterPoly.Incredibles());
		// The colours are read back from the support's static part fields.
		assertEquals(Color.green, Car.roof.color);
		assertEquals(Color.green, Car.door.color);
		assertEquals(Color.green, Fish.marlin.color);
		assertEquals(Color.green, Incredibles.dash.color);
	}

	@Test
	void aShopWithoutPaintObjectPaintsThroughItsPerTypeMethods() throws Exception {
		TypedShop[] shop = new TypedShop[1];
		onEdt(() -> shop[0] = new TypedShop());
		String printed = printed(() -> {
			// as the drawing panel calls them: the support's methods, which find the shop's own by name
			shop[0].paintCar((Car) new labInterPoly.Car());
			shop[0].paintFish((Fish) new labInterPoly.Fish());
			shop[0].paintIncredibles((Incredibles) new labInterPoly.Incredibles());
		});
		// Nothing printed means each per-type method was found and no complaint was made.
		assertEquals("", printed);
		// Each type gets the colour its own method chose: blue, cyan and magenta.
		assertEquals(Color.blue, Car.hood.color);
		assertEquals(Color.cyan, Fish.nemo.color);
		assertEquals(Color.magenta, Incredibles.violet.color);
	}

	@Test
	void aShopWithoutTheNeededMethodSaysSo() throws Exception {
		// main runs in a separate JVM on this class path, so its output and windows stay out of
		// this test's streams.
		Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), PaintShopBranchesTest.class.getName())
				.redirectErrorStream(true).start();
		// Read to the end before waitFor, so a full pipe cannot stall the child.
		String printed = new String(run.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The missing method is reported, not thrown, so the run still exits 0.
		assertEquals(0, run.waitFor());
		assertTrue(printed.contains("Your paintshop doesn't know how to paint a car!\nPlease define a paintCar method"), printed);
	}

	@Test
	void theSamePictureIsAddedOnceAndOnlyItsShapesContainPoints() throws Exception {
		onEdt(() -> {
			PaintShop shop = new PaintShop();
			shop.add(new labInterPoly.Car());
			// A second car of the same type adds no second button.
			shop.add(new labInterPoly.Car());
			// Counts only the buttons labelled Car.
			long cars = all(shop.getContentPane(), JRadioButton.class).stream().filter(b -> b.getText().equals("Car")).count();
			assertEquals(1, cars);
		});

		// a blank opaque layer is all shape: every point on it counts, none off it
		TransparentImage layer = new TransparentImage("roof_car.gif", PaintShop.dp, 400, 400);
		assertTrue(layer.contains(0, 0));
		assertTrue(layer.contains(399, 399));
		// 400 is one past the last column of a 400-wide layer.
		assertFalse(layer.contains(400, 10));
		// Negative coordinates are off the layer too.
		assertFalse(layer.contains(-1, 10));

		// a layer's shape is where its image is not transparent: here its left half, the only part painted
		TransparentImage half = new TransparentImage("left_half.png", PaintShop.dp, 20, 10);
		assertTrue(half.contains(5, 5));
		assertFalse(half.contains(15, 5));
		// The colour is set on the field directly, then painted. Only the opaque half takes it.
		half.color = Color.green;
		BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		half.paint(g);
		g.dispose();
		assertEquals(Color.green.getRGB(), image.getRGB(5, 5));
		// The transparent half stays 0: no colour and zero alpha.
		assertEquals(0, image.getRGB(15, 5));
	}
}

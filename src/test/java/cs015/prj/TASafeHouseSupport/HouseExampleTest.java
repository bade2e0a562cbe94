/*
 * Launches the example app on the event thread and checks the House singleton by sampling its
 * painted pixels. A bedroom area must start brighter than the house front, drop below half its
 * brightness after one click on its switch, and return to within 1.0 of its first value after a
 * second click.
 */
package cs015.prj.TASafeHouseSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HouseExampleTest {

	// mean brightness (0..255) of a rectangle of what the house paints
	private static double brightness(House house, int x, int y, int w, int h) throws Exception {
		BufferedImage image = painted(house);
		double sum = 0;
		for (int i = x; i < x + w; i++)
			for (int j = y; j < y + h; j++) {
				int rgb = image.getRGB(i, j);
				// The masks keep red, green and blue and drop alpha, so 0xFF8040 averages
				// (255+128+64)/3 ≈ 149.
				sum += ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3.0;
			}
		// Dividing by the pixel count gives the mean; zero w or h would give NaN.
		return sum / (w * h);
	}

	@Test
	void exampleHouseDrawsItsRoomsAndASwitchClickDarkensAndRelightsItsRoom() throws Exception {
		onEdt(() -> new tasafehouse.App());
		House house = House.getInstance();
		// at the default size (720x640) the bottom-left bedroom spans (65, 415) to (245, 575)
		// and its switch is centred on (232, 491)
		double sx = house.getWidth() / 720.0, sy = house.getHeight() / 640.0;
		int x = (int) (70 * sx), y = (int) (420 * sy), w = (int) (140 * sx), h = (int) (140 * sy);
		MouseEvent click = new MouseEvent(house, MouseEvent.MOUSE_CLICKED, 0, 0,
				(int) (232 * sx), (int) (491 * sy), 1, false);

		double lit = brightness(house, x, y, w, h);
		double front = brightness(house, (int) (80 * sx), (int) (150 * sy), w, h);
		assertTrue(lit > front, "the lit bedroom is brighter than the grey house front");

		// The click is dispatched on the event thread, and nothing may be printed while it runs.
		String printed = printed(() -> onEdt(() -> house.dispatchEvent(click)));
		assertEquals("", printed, "the lights follow the switch");
		assertTrue(brightness(house, x, y, w, h) < lit / 2, "the room goes dark");

		onEdt(() -> house.dispatchEvent(click));
		assertEquals(lit, brightness(house, x, y, w, h), 1.0);
	}
}

/*
 * Paints the clownface example's LitePanel into an image and checks the colour at the centre of
 * chosen lites. It then checks that lites placed off the board change no pixel, and that a lite
 * with a null colour shows grey. liteAt finds a lite's pixel from its grid place and LITE_SIZE.
 */
package cs015.labs.ClownFaceSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ClownFaceTest implements LiteBriteConstants {

	// the centre of the lite at a place: odd rows are shifted by half a lite
	private static Color liteAt(BufferedImage image, int x, int y) {
		// With S as LITE_SIZE, place 3,1 reads x = 3S + S/2 + S/2 and y = S + S/2. An even row
		// adds no shift.
		return new Color(image.getRGB(x * LITE_SIZE + (y % 2) * LITE_SIZE / 2 + LITE_SIZE / 2, y * LITE_SIZE + LITE_SIZE / 2));
	}

	@Test
	void theExampleFaceShowsEachPartInItsColour() throws Exception {
		onEdt(() -> new clownface.App());
		Clown clown = null;
		// The frame is found among all open frames because App keeps no reference to it. If there
		// are several, the last Clown found is used.
		for (Frame f : Frame.getFrames())
			if (f instanceof Clown)
				clown = (Clown) f;
		BufferedImage image = painted(all(clown.getContentPane(), LitePanel.class).get(0));

		assertEquals(Color.yellow, liteAt(image, 10, 1), "face");
		assertEquals(Color.white, liteAt(image, 8, 5), "eye");
		assertEquals(Color.black, liteAt(image, 7, 5), "pupil");
		assertEquals(Color.magenta, liteAt(image, 10, 10), "nose");
		assertEquals(Color.white, liteAt(image, 5, 12), "lips");
		assertEquals(Color.black, liteAt(image, 10, 15), "shadow");
		assertEquals(Color.red, liteAt(image, 16, 8), "cheek");
		assertEquals(Color.black, liteAt(image, 0, 0), "a hole is dark inside");
		// A quarter lite down in the top-left lite falls on its rim. The rim must be a grey no
		// brighter than darkGray but above 32.
		Color ring = new Color(image.getRGB(LITE_SIZE / 2, LITE_SIZE / 4));
		assertTrue(ring.getRed() > 32 && ring.getRed() <= Color.darkGray.getRed() && ring.getRed() == ring.getBlue(), "and a dark grey ring");
	}

	@Test
	void litesOffTheBoardAreIgnoredAndNoColourIsGrey() throws Exception {
		LitePanel panel = new LitePanel();
		BufferedImage empty = painted(panel);
		for (GridPosition off : new GridPosition[] { new GridPosition(20, 0), new GridPosition(0, 20), new GridPosition(-1, 3), new GridPosition(3, -1) }) {
			Lite lite = new Lite();
			lite.setPosition(off);
			panel.addLite(lite);
		}
		BufferedImage after = painted(panel);
		// Every pixel must match the empty panel, so the four lites, one beyond each edge, painted
		// nothing.
		for (int x = 0; x < empty.getWidth(); x++)
			for (int y = 0; y < empty.getHeight(); y++)
				assertEquals(empty.getRGB(x, y), after.getRGB(x, y));

		Lite grey = new Lite();
		grey.setColor(null);
		grey.setPosition(new GridPosition(19, 19));
		panel.addLite(grey);
		assertEquals(Color.gray, liteAt(painted(panel), 19, 19));
	}
}

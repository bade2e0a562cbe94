/*
 * Drives the shape viewer's sliders and buttons and reads the drawing panel's painted pixels to
 * check where the shape is, how big and what colour. Each test opens a fresh viewer on the event
 * thread. Sliders are found by their range and their order among sliders sharing it, so a change
 * in layout order changes which slider a call means.
 */
package cs015.prj.Shape;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JSlider;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShapeViewerTest {

	private shape.App _viewer;

	@BeforeEach
	void openViewer() throws Exception {
		onEdt(() -> _viewer = new shape.App());
	}

	private BufferedImage panelImage() throws Exception {
		return painted(_viewer._drawingPanel);
	}

	// the viewer's sliders told apart by their ranges, in their order: red, green, blue, height, width share 0..255
	private JSlider slider(int min, int max, int nth) {
		// Counts only sliders with this range; nth 0 is the first of them in the order all()
		// returns.
		int seen = 0;
		for (JSlider s : all(_viewer.getContentPane(), JSlider.class))
			if (s.getMinimum() == min && s.getMaximum() == max && seen++ == nth)
				return s;
		throw new AssertionError("no slider " + min + ".." + max);
	}

	private void set(JSlider slider, int value) throws Exception {
		onEdt(() -> slider.setValue(value));
	}

	/**
	 * True only when every pixel is white.
	 */
	private static boolean blank(BufferedImage image) {
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) != Color.white.getRGB())
					return false;
		return true;
	}

	@Test
	void slidersMoveAndResizeTheShapeOnThePanel() throws Exception {
		BufferedImage before = panelImage();
		// Pixel (115, 115) lies inside the default shape.
		assertEquals(Color.black.getRGB(), before.getRGB(115, 115), "the default shape at (100, 100), 30 wide");
		set(slider(-500, 1000, 0), 300);
		set(slider(0, 255, 4), 60);
		// After the position slider moves x to 300 and the width slider widens the shape to 60,
		// the old point is empty and (330, 115) lies in the shape, while (330, 140) is still below
		// it.
		BufferedImage after = panelImage();
		assertEquals(Color.white.getRGB(), after.getRGB(115, 115));
		assertEquals(Color.black.getRGB(), after.getRGB(330, 115));
		assertEquals(Color.white.getRGB(), after.getRGB(330, 140), "still 30 high");
		set(slider(0, 255, 3), 60);
		// Raising the height to 60 brings (330, 140) inside.
		assertEquals(Color.black.getRGB(), panelImage().getRGB(330, 140));
	}

	@Test
	void coloursGoToFrameOrShapeAsTheRadioButtonsSay() throws Exception {
		set(slider(0, 100, 0), 6);
		// With Shape selected, red at 255 colours only the inside; (115, 101), near the top edge,
		// still reads the frame's black.
		onEdt(() -> button(_viewer.getContentPane(), "Shape").doClick());
		set(slider(0, 255, 0), 255);
		BufferedImage image = panelImage();
		assertEquals(Color.red.getRGB(), image.getRGB(115, 115), "the shape is red");
		assertEquals(Color.black.getRGB(), image.getRGB(115, 101), "its frame stays black");

		// With Frame selected, red 0 and green 255 change only the frame, and the inside stays the
		// red set before.
		onEdt(() -> button(_viewer.getContentPane(), "Frame").doClick());
		set(slider(0, 255, 0), 0);
		set(slider(0, 255, 1), 255);
		image = panelImage();
		assertEquals(Color.red.getRGB(), image.getRGB(115, 115));
		assertEquals(Color.green.getRGB(), image.getRGB(115, 101), "only the frame turns green");
	}

	@Test
	void hideShowsNothingAndWrapBringsTheShapeBackOnTheOtherSide() throws Exception {
		onEdt(() -> button(_viewer.getContentPane(), "Hide").doClick());
		assertTrue(blank(panelImage()));
		onEdt(() -> button(_viewer.getContentPane(), "Show").doClick());

		int width = _viewer._drawingPanel.getWidth();
		// With wrap on, moving x 20 past the panel's width must draw the shape back at the left,
		// so (35, 115) is black.
		onEdt(() -> button(_viewer.getContentPane(), "Wrap").doClick());
		set(slider(-500, 1000, 0), width + 20);
		assertEquals(Color.black.getRGB(), panelImage().getRGB(35, 115));
		// Un-Wrap leaves the shape off the panel, so that pixel is white again.
		onEdt(() -> button(_viewer.getContentPane(), "Un-Wrap").doClick());
		assertEquals(Color.white.getRGB(), panelImage().getRGB(35, 115));
	}
}

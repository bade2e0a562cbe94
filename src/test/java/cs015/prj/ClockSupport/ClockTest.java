package cs015.prj.ClockSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class ClockTest {

	// a panel's painting, at the 400x400 the clock is drawn at
	private static BufferedImage image(ClockPanel panel) throws Exception {
		// The size is set before painting, so the centre is at (200, 200).
		panel.setSize(400, 400);
		return painted(panel);
	}

	// the pixel at a radius along a dial position counted in sixtieths, from twelve clockwise
	private static int along(BufferedImage image, double sixtieths, int radius) {
		// Six degrees per sixtieth, less a quarter turn so that 0 points up. For example, 15 gives
		// angle 0, pointing right.
		double angle = sixtieths * Math.PI / 30 - Math.PI / 2;
		return image.getRGB((int) Math.round(200 + radius * Math.cos(angle)), (int) Math.round(200 + radius * Math.sin(angle)));
	}

	// how many pixels of a colour lie farther than a radius from the centre
	private static int count(BufferedImage image, Color color, int beyond) {
		int n = 0;
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 400; y++)
				if (image.getRGB(x, y) == color.getRGB() && Math.hypot(x - 200, y - 200) > beyond)
					n++;
		return n;
	}

	@Test
	void theExampleClockShowsTheSystemTimeAndTicks() throws Exception {
		onEdt(() -> new clock.App());
		ClockPanel panel = all(InnerFrame.get().getContentPane(), ClockPanel.class).get(0);
		assertTrue(panel.numbers && panel.hourHand && panel.minuteHand && panel.secondHand);

		int shown = -1;
		for (int tick = 0; tick < 2; tick++) {
			// Just over a second, so the second hand has ticked since the last look.
			Thread.sleep(1100);
			BufferedImage image = image(panel);
			Calendar now = Calendar.getInstance();
			// the panel's time is at most one timer delay old: this second or the one before
			int second = now.get(Calendar.SECOND);
			if (along(image, second, 100) != Color.blue.getRGB())
				second = (second + 59) % 60;
			assertEquals(Color.blue.getRGB(), along(image, second, 100), "the second hand");
			assertNotEquals(shown, second, "the second hand moved on");
			shown = second;
			int minute = now.get(Calendar.MINUTE), minuteHand = along(image, minute, 135);
			// If the hand shows second 59 of the previous minute, the minute hand still points at
			// that minute too.
			if (second != now.get(Calendar.SECOND) && second == 59)
				minuteHand = along(image, (minute + 59) % 60, 135);
			// the face's grey where no hand is; red, blue or, where the second hand's edge lies over it, a mix of both
			assertNotEquals(Color.gray.getRGB(), minuteHand, "the minute hand");
		}
	}

	@Test
	void eachHandIsDrawnOnlyWhenTurnedOn() throws Exception {
		ClockPanel panel = new ClockPanel();
		BufferedImage bare = image(panel);
		assertEquals(0, count(bare, Color.red, 0) + count(bare, Color.blue, 0));

		panel.hourHand = true;
		BufferedImage hour = image(panel);
		assertTrue(count(hour, Color.red, 0) > 0);
		// The hour hand stays within 141 pixels of the centre and has nothing blue in it.
		assertEquals(0, count(hour, Color.red, 141) + count(hour, Color.blue, 0));

		panel.hourHand = false;
		panel.minuteHand = true;
		// Unlike the hour hand, the minute hand reaches past radius 141.
		assertTrue(count(image(panel), Color.red, 141) > 0);

		panel.minuteHand = false;
		panel.secondHand = true;
		BufferedImage second = image(panel);
		assertTrue(count(second, Color.blue, 0) > 0);
		// The second hand alone is blue, with no red.
		assertEquals(0, count(second, Color.red, 0));
	}

	@Test
	void andyIsCroppedToTheClockFace() throws Exception {
		BufferedImage image = image(new ClockPanel());
		// Corners of the 400 square lie outside the circle.
		assertEquals(Color.white.getRGB(), image.getRGB(2, 2), "outside the circle is white");
		assertEquals(Color.white.getRGB(), image.getRGB(397, 397));
		assertEquals(Color.gray.getRGB(), image.getRGB(200, 300), "inside, the blank andy shows the grey panel");
	}
}

/*
 * Tests the Pseudocode support through the example app and directly. Draw Square must animate a
 * closed square of the slider's length, keep its button disabled until done, and still finish when
 * the canvas is hidden part way. A recording canvas checks the turtle's path and pen, and random
 * placement is checked to leave a margin. The animated tests poll the button's enabled state to
 * know when drawing is done.
 */
package cs015.labs.Pseudocode;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

class TurtleTest {

	// a canvas that keeps the lines the turtle asks for
	private static class RecordingCanvas extends Canvas {
		final List<String> lines = new ArrayList<String>();

		public void drawLine(int fromX, int fromY, int toX, int toY, Polygon turtle) {
			// Kept as "fromX,fromY toX,toY", the form the path test compares against.
			lines.add(fromX + "," + fromY + " " + toX + "," + toY);
		}
	}

	// the bounds of the black pixels that the canvas paints, or null if none
	private static Rectangle drawn(Canvas canvas) throws Exception {
		BufferedImage image = painted(canvas);
		Rectangle bounds = null;
		// The rectangle grows over every black pixel, so its width and height count pixels, ending
		// points included.
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == Color.black.getRGB()) {
					if (bounds == null)
						bounds = new Rectangle(x, y, 1, 1);
					else
						bounds.add(new Rectangle(x, y, 1, 1));
				}
		return bounds;
	}

	private static void drawAndWait(AbstractButton draw) throws Exception {
		onEdt(() -> {
			draw.doClick();
			// Checked in the same EDT task as the click, so no other event runs in between.
			assertFalse(draw.isEnabled(), "disabled while drawing");
		});
		awaitEnabled(draw);
	}

	private static void awaitEnabled(AbstractButton draw) throws Exception {
		// Waits up to 100 times 20 ms, about two seconds.
		for (int i = 0; i < 100 && !draw.isEnabled(); i++)
			Thread.sleep(20);
		assertTrue(draw.isEnabled(), "enabled again when done");
	}

	@Test
	void drawSquareAnimatesAClosedSquareOfTheSliderLength() throws Exception {
		pseudocode.App[] app = new pseudocode.App[1];
		onEdt(() -> app[0] = new pseudocode.App());
		AbstractButton draw = button(app[0].getContentPane(), "Draw Square");
		JSlider slider = all(app[0].getContentPane(), JSlider.class).get(0);

		onEdt(() -> slider.setValue(40));
		drawAndWait(draw);
		assertOneWholeSquare(app[0]._dp, 40);

		// A zero side length must also start and finish, enabling the button again.
		onEdt(() -> slider.setValue(0));
		drawAndWait(draw);
	}

	// only one square is drawn yet: each of its four sides is whole (the turtle sits on a corner)
	private static void assertOneWholeSquare(Canvas canvas, int side) throws Exception {
		Rectangle square = drawn(canvas);
		assertNotNull(square, "no line drawn");
		// A 40-pixel side spans 41 pixels, since both end points are drawn.
		assertEquals(side + 1, square.width);
		assertEquals(side + 1, square.height);
		BufferedImage image = painted(canvas);
		// Starting 5 pixels in from each corner keeps the checked points clear of the turtle.
		for (int d = 5; d <= side - 5; d++) {
			assertEquals(Color.black.getRGB(), image.getRGB(square.x + d, square.y));
			assertEquals(Color.black.getRGB(), image.getRGB(square.x + d, square.y + side));
			assertEquals(Color.black.getRGB(), image.getRGB(square.x, square.y + d));
			assertEquals(Color.black.getRGB(), image.getRGB(square.x + side, square.y + d));
		}
	}

	@Test
	void segmentsTickedWhileNoPaintCameStillJoinTheDrawing() throws Exception {
		pseudocode.App[] app = new pseudocode.App[1];
		onEdt(() -> app[0] = new pseudocode.App());
		AbstractButton draw = button(app[0].getContentPane(), "Draw Square");
		onEdt(() -> {
			all(app[0].getContentPane(), JSlider.class).get(0).setValue(40);
			draw.doClick();
			// Hiding the canvas right after the click lets ticks pass with no paint. The square
			// must still come out whole once the canvas shows again.
			app[0]._dp.setVisible(false);
		});
		Thread.sleep(200);
		onEdt(() -> app[0]._dp.setVisible(true));
		awaitEnabled(draw);
		assertOneWholeSquare(app[0]._dp, 40);
	}

	@Test
	void theTurtleMovesAndTurnsAndDrawsOnlyWithThePenDown() {
		RecordingCanvas canvas = new RecordingCanvas();
		Turtle turtle = new Turtle(canvas);
		turtle.moveForward(10);
		assertTrue(canvas.lines.isEmpty(), "pen up: nothing drawn");

		turtle.penDown();
		turtle.moveForward(5);
		turtle.turnRight();
		turtle.moveForward(5);
		turtle.turnRight();
		turtle.moveForward(5);
		turtle.turnLeft();
		turtle.turnLeft();
		turtle.turnLeft();
		turtle.moveForward(5);
		turtle.penUp();
		turtle.moveForward(5);
		// From the origin facing up, the pen-up move reaches 0,-10. Three left turns equal one
		// right turn, closing the square. The final move, with the pen up, adds nothing.
		assertEquals(List.of("0,-10 0,-15", "0,-15 5,-15", "5,-15 5,-10", "5,-10 0,-10"), canvas.lines);

		turtle.reset();
		assertTrue(turtle.getTurtlePolygon().contains(0, -2), "reset faces up at the origin");
	}

	@Test
	void aRandomPlaceLeavesRoomForTheSquare() {
		Canvas canvas = new Canvas();
		Turtle turtle = new Turtle(canvas);
		for (int i = 0; i < 200; i++) {
			turtle.moveToRandomLocation(50);
			Rectangle at = turtle.getTurtlePolygon().getBounds();
			// Adding 3 and 4 to the bounds gives the turtle's place. That place must fall within
			// 50 to 449 on both axes in each of 200 tries.
			assertTrue(at.x + 3 >= 50 && at.x + 3 < 450 && at.y + 4 >= 50 && at.y + 4 < 450, at.toString());
		}
	}
}

/*
 * Checks Polygon2D.Double on several points. The side count never drops below three. The path
 * fills exactly the frame it is given and keeps that frame when the side count changes. contains
 * follows the path, not the frame. The centre is the mean of the vertices.
 */
package cs015.geom;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class Polygon2DTest {

	@Test
	void sidesAreClampedToAtLeastThree() {
		assertEquals(3, new Polygon2D.Double(1).getSides());
		Polygon2D.Double polygon = new Polygon2D.Double(8);
		polygon.setSides(2);
		assertEquals(3, polygon.getSides());
	}

	@Test
	void thePathFillsItsFrameAndSetSidesKeepsIt() {
		Polygon2D.Double polygon = new Polygon2D.Double(5);
		polygon.setFrame(10, 20, 100, 50);
		Rectangle2D bounds = polygon.getBounds2D();
		assertEquals(10, bounds.getX(), 1e-3);
		assertEquals(20, bounds.getY(), 1e-3);
		assertEquals(100, bounds.getWidth(), 1e-3);
		assertEquals(50, bounds.getHeight(), 1e-3);

		polygon.setSides(7);
		// Rounded because a seven-sided path's bounds are compared with an exact rectangle.
		assertEquals(new Rectangle2D.Double(10, 20, 100, 50), roundedBounds(polygon));
	}

	private static Rectangle2D roundedBounds(Polygon2D.Double polygon) {
		Rectangle2D b = polygon.getBounds2D();
		return new Rectangle2D.Double(Math.round(b.getX()), Math.round(b.getY()), Math.round(b.getWidth()), Math.round(b.getHeight()));
	}

	@Test
	void containsItsInsideButNotTheCornersOfItsFrame() {
		Polygon2D.Double hexagon = new Polygon2D.Double(6);
		hexagon.setFrame(0, 0, 100, 100);
		assertTrue(hexagon.contains(50, 50));
		// Points just inside the frame's corners fall outside the hexagon, which cuts those
		// corners off.
		assertFalse(hexagon.contains(1, 1));
		assertFalse(hexagon.contains(99, 99));
		assertFalse(hexagon.contains(150, 50));
	}

	@Test
	void theCentreIsTheMeanOfTheVertices() {
		Polygon2D.Double square = new Polygon2D.Double(4);
		square.setFrame(10, 10, 40, 40);
		assertEquals(30, square.getCenterX(), 1e-3);
		assertEquals(30, square.getCenterY(), 1e-3);

		Polygon2D.Double triangle = new Polygon2D.Double(3);
		triangle.setFrame(0, 0, 90, 90);
		// one vertex on one side of the frame, two on the other: the mean lies a third of the way in
		double third = Math.min(triangle.getCenterY(), 90 - triangle.getCenterY());
		// With vertex heights 0, 90, 90 the mean is 60 and 90 - 60 = 30. With 0, 0, 90 the mean is
		// 30 itself, so either orientation passes.
		assertEquals(30, third, 1e-3);
	}
}

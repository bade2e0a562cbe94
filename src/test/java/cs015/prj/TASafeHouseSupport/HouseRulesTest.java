/*
 * Checks the house model's rules. Room types must be compatible, each kind of item is added only
 * once, room locations must be valid and free, switches must be registered correctly, and light
 * states that disagree with a switch are reported. The tests also cover darkness per light
 * combination and CustomShape geometry. Rejections are found in the text returned by printed, and
 * a refused item is confirmed by painting the room before and after. Each room gets its own
 * generator location because reusing one is reported.
 */
package cs015.prj.TASafeHouseSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import tasafehouse.RoomLightSwitch;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HouseRulesTest {

	private final LocationGenerator _places = new LocationGenerator();

	/**
	 * The room's visual is painted on a black 180x160 canvas, and each call paints it anew.
	 */
	private static BufferedImage image(BasicRoom room) {
		BufferedImage image = new BufferedImage(180, 160, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		room.getVisual().paint(g);
		g.dispose();
		return image;
	}

	/**
	 * Assumes b is at least as large as a, which holds for two images from image().
	 */
	private static boolean samePixels(BufferedImage a, BufferedImage b) {
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					return false;
		return true;
	}

	// the far wall is white under the room's darkness: its red shows 255 less the darkness alpha
	private static int darknessAlpha(BasicRoom room) {
		room.buildWalls();
		// White under alpha a shows red 255 − a, so a red of 35 reads as darkness 220.
		return 255 - (image(room).getRGB(35, 45) >> 16 & 255);
	}

	/**
	 * Subclasses RoomLightSwitch rather than being a direct subclass, so adding it must report
	 * "has not been subclassed".
	 */
	private static class NotDirectSwitch extends RoomLightSwitch {
		NotDirectSwitch(BasicRoom room) {
			super(room);
		}
	}

	@Test
	void roomTypesMixOnlyWithTheirOwnOrAny() throws Exception {
		assertTrue(new CeilingLight().areRoomTypeCompatible(new Tub()));
		assertTrue(new Bed().areRoomTypeCompatible(new CeilingLight()));
		assertTrue(new Bed().areRoomTypeCompatible(new TableLamp()));
		assertFalse(new Bed().areRoomTypeCompatible(new Stove()));

		BasicRoom room = new BasicRoom(_places.getTopLeft());
		room.addFurniture(new Bed());
		room.addLightSource(new CeilingLight());
		BufferedImage before = image(room);
		String printed = printed(() -> room.addFurniture(new Tub()));
		assertTrue(printed.startsWith("ERROR: Cannot combine items from a BATHROOM and a BEDROOM"), printed);
		assertTrue(samePixels(before, image(room)), "the tub is not added");
	}

	@Test
	void theSameKindOfItemIsAddedOnce() throws Exception {
		BasicRoom room = new BasicRoom(_places.getTopCenter());
		room.addFurniture(new Bed());
		room.addLightSource(new TableLamp());
		BufferedImage before = image(room);
		assertTrue(printed(() -> room.addFurniture(new Bed())).contains("can only be added once"));
		assertTrue(printed(() -> room.addLightSource(new TableLamp())).contains("can only be added once"));
		assertTrue(samePixels(before, image(room)));
	}

	@Test
	void aRoomNeedsAFreeValidPlace() throws Exception {
		// Occupies TopRight so that the second room there is reported.
		new BasicRoom(_places.getTopRight());
		assertEquals("", printed(() -> new BasicRoom(_places.getCenterLeft())));
		assertTrue(printed(() -> new BasicRoom(_places.getTopRight())).contains("was already created at that location"));
		assertTrue(printed(() -> new BasicRoom(new Point(3, 0))).contains("Invalid java.awt.Point"));
		assertEquals("INVALID_LOCATION", LocationGenerator.getPositionName(new Point(1, 3)));
	}

	@Test
	void switchesMustBeDirectSubclassesAddedOnceToTheirOwnRoom() throws Exception {
		BasicRoom room = new BasicRoom(_places.getCenterCenter());
		BasicRoom other = new BasicRoom(_places.getCenterRight());
		RoomLightSwitch roomSwitch = new RoomLightSwitch(room);
		assertEquals("", printed(() -> room.addLightSwitch(roomSwitch)));
		assertTrue(printed(() -> room.addLightSwitch(roomSwitch)).contains("to a Room once"));
		// The switch belongs to room, so adding it to other is refused.
		assertTrue(printed(() -> other.addLightSwitch(new RoomLightSwitch(room))).contains("the same instance of"));
		assertTrue(printed(() -> room.addLightSwitch(new NotDirectSwitch(room))).contains("has not been subclassed"));
		assertThrows(NullPointerException.class, () -> new RoomLightSwitch(null));
	}

	@Test
	void lightsThatDisagreeWithTheSwitchAreReported() throws Exception {
		BasicRoom room = new BasicRoom(_places.getBottomLeft());
		// Toggling with no light source in the room only prints a report.
		assertTrue(printed(() -> ((BasicLightSwitch) new RoomLightSwitch(room)).toggle()).contains("has no LightSource"));

		FloorLamp lamp = new FloorLamp();
		room.addLightSource(lamp);
		// Its empty flick methods leave the lamp unchanged, so after toggle the lamp's state and
		// the switch disagree.
		BasicLightSwitch stuck = new BasicLightSwitch(room) {
			public void flickedOn() {
			}

			public void flickedOff() {
			}
		};
		assertTrue(printed(stuck::toggle).contains("FloorLamp is ON, but"));
		assertEquals("", printed(() -> ((BasicLightSwitch) new RoomLightSwitch(room, lamp)).toggle()));
	}

	@Test
	void darknessStepsWithTheLightOutput() throws Exception {
		BasicRoom none = new BasicRoom(_places.getBottomCenter());
		// Darkness depends on the lit sources, and darkened ones count as none. None gives 220,
		// TableLamp 80, plus FloorLamp 60, plus CeilingLight with the other two darkened 40, and
		// CeilingLight plus TableLamp 20.
		assertEquals(220, darknessAlpha(none), 1);

		BasicRoom room = new BasicRoom(_places.getBottomRight());
		TableLamp tableLamp = new TableLamp();
		room.addLightSource(tableLamp);
		assertEquals(80, darknessAlpha(room), 1);
		FloorLamp floorLamp = new FloorLamp();
		room.addLightSource(floorLamp);
		assertEquals(60, darknessAlpha(room), 1);
		tableLamp.showDarkened();
		floorLamp.showDarkened();
		assertEquals(220, darknessAlpha(room), 1);
		room.addLightSource(new CeilingLight());
		assertEquals(40, darknessAlpha(room), 1);
		tableLamp.showIlluminated();
		assertEquals(20, darknessAlpha(room), 1);
	}

	@Test
	void aCustomShapeStandsOnItsPoints() {
		// Bounds run over x 10..50 and y 20..80. (45, 75) lies inside the bounds but beyond the
		// hypotenuse, which reaches only x ≈ 13.3 at y = 75.
		Point2D.Double[] triangle = { new Point2D.Double(10, 20), new Point2D.Double(50, 20), new Point2D.Double(10, 80) };
		CustomShape shape = new CustomShape(triangle);
		assertEquals(10, shape.getX(), 1e-9);
		assertEquals(20, shape.getY(), 1e-9);
		assertEquals(40, shape.getWidth(), 1e-9);
		assertEquals(60, shape.getHeight(), 1e-9);
		assertTrue(shape.contains(new Point(15, 30)));
		assertFalse(shape.contains(new Point(45, 75)));

		// The new bounds are 100..120 by 100..130. At y = 128 the scaled hypotenuse sits at x ≈
		// 101.3, so (118, 128) falls outside the shape.
		shape.setSize(20, 30);
		shape.setLocation(100, 100);
		assertTrue(shape.contains(new Point(102, 102)));
		assertFalse(shape.contains(new Point(118, 128)));
	}
}

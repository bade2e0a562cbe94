/*
 * Checks the swarm's direction maths and bee behaviors: random and directed turns stay within
 * MAX_TURN, a step moves STEP along the heading, and a started behavior moves its bee until
 * stopped. Rotations are in degrees, with a shape drawn pointing up, so a heading on screen is the
 * rotation minus 90.
 */
package cs015.prj.SwarmSupport;

import static org.junit.jupiter.api.Assertions.*;

import shape.PolygonShape;

import java.awt.Point;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class BehaviorTest {

	/**
	 * MAX_TURN is in radians, and the tests compare degrees.
	 */
	private static final double BOUND = Math.toDegrees(Direction.MAX_TURN);

	// the turn from one rotation to another, the shorter way round, in -180..180 degrees
	private static double turn(double from, double to) {
		// IEEEremainder rounds to the nearest multiple of 360, so from 350 to 10 gives 20 rather
		// than -340.
		return Math.IEEEremainder(to - from, 360);
	}

	@Test
	void randomTurnsStayWithinTheirBound() {
		Direction direction = new Direction();
		for (int i = 0; i < 1000; i++) {
			Direction next = direction.createRandomlyConstrainedVector();
			// The small epsilon allows for rounding when a turn lands exactly on the bound.
			assertTrue(Math.abs(turn(direction.getRotation(), next.getRotation())) <= BOUND + 1e-9);
			direction = next;
		}
	}

	@Test
	void directedTurnsGoTheShorterWayTowardTheTargetByAtMostTheBound() {
		Point from = new Point(100, 100);
		// The two targets near the left sit on either side of 180 degrees, where the shorter way
		// round flips sign.
		Point[] targets = { new Point(200, 100), new Point(100, 0), new Point(0, 101), new Point(0, 99), new Point(150, 150) };
		for (int i = 0; i < 200; i++) {
			Direction direction = new Direction();
			Point to = targets[i % targets.length];
			// the rotation that faces the target: its bearing, turned for a shape drawn pointing up
			double facing = Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x)) + 90;
			double needed = turn(direction.getRotation(), facing);
			double made = turn(direction.getRotation(), direction.createDirectionallyConstrainedVector(from, to).getRotation());
			// The expected turn is the needed one clipped to BOUND, keeping its sign.
			assertEquals(Math.signum(needed) * Math.min(BOUND, Math.abs(needed)), made, 1e-6);
		}
	}

	@Test
	void aStepMovesOneStepLengthAlongTheHeading() {
		for (int i = 0; i < 100; i++) {
			Direction direction = new Direction();
			// A step lands on an int Point, so half a pixel of rounding is allowed.
			double heading = Math.toRadians(direction.getRotation() - 90);
			Point moved = direction.movePositionAlong(new Point(1000, 1000));
			assertEquals(1000 + Direction.STEP * Math.cos(heading), moved.x, 0.5);
			assertEquals(1000 + Direction.STEP * Math.sin(heading), moved.y, 0.5);
		}
	}

	@Test
	void aStoppedBehaviorAndDoNothingLeaveTheirBeesStill() throws Exception {
		PolygonShape moving = new PolygonShape(3, new JPanel()), idle = new PolygonShape(3, new JPanel());
		moving.setLocation(300, 300);
		idle.setLocation(300, 300);
		BeeBehavior move = new MoveRandomlyBehavior(moving);
		move.start();
		new DoNothingBehavior(idle).start();
		// 300 ms gives the started behavior time to move its bee.
		Thread.sleep(300);
		assertFalse(moving.getX() == 300 && moving.getY() == 300, "the started behavior moves its bee");

		move.stop();
		// After a short wait, the position is read and must then stay put for 300 ms.
		Thread.sleep(100);
		double x = moving.getX(), y = moving.getY();
		Thread.sleep(300);
		assertEquals(x, moving.getX());
		assertEquals(y, moving.getY());
		assertEquals(300, idle.getX());
		assertEquals(300, idle.getY());
	}
}

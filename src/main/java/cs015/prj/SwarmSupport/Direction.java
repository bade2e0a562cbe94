package cs015.prj.SwarmSupport;

import java.awt.Point;
import java.util.Random;

/**
 * A heading and a step: where a bee goes on each activation of its behavior.
 */
public class Direction
{
	// pixels moved along the heading by one step
	static final double STEP = 5;
	// the widest turn, in radians, that one new vector makes
	static final double MAX_TURN = Math.toRadians(30);

	private static final Random _random = new Random();

	// radians in screen coordinates (y grows downward)
	private double _heading;

	public Direction()
	{
		this(_random.nextDouble() * 2 * Math.PI);
	}

	private Direction(double heading)
	{
		_heading = heading;
	}

	public Direction createRandomlyConstrainedVector()
	{
		// Turns by a uniform random amount in -MAX_TURN..MAX_TURN, so at most 30 degrees either
		// way.
		return new Direction(_heading + (2 * _random.nextDouble() - 1) * MAX_TURN);
	}

	public Direction createDirectionallyConstrainedVector(Point from, Point to)
	{
		// atan2 takes y first. With y growing downward, a positive bearing points below the x
		// axis.
		double bearing = Math.atan2(to.y - from.y, to.x - from.x);
		// the turn toward the bearing the shorter way round, in -PI..PI
		double turn = Math.IEEEremainder(bearing - _heading, 2 * Math.PI);
		// The turn is clamped: from heading 0 toward a bearing of 90 degrees, this step turns only
		// 30.
		return new Direction(_heading + Math.max(-MAX_TURN, Math.min(MAX_TURN, turn)));
	}

	public Point movePositionAlong(Point position)
	{
		// Rounds to whole pixels. At heading 0 a step moves x by exactly 5.
		return new Point((int) Math.round(position.x + STEP * Math.cos(_heading)),
				(int) Math.round(position.y + STEP * Math.sin(_heading)));
	}

	// the rotation, in degrees, that turns a shape drawn pointing up (as a regular polygon is) to face the heading
	public double getRotation()
	{
		// Heading 0, pointing right, gives 90 degrees.
		return Math.toDegrees(_heading) + 90;
	}
}

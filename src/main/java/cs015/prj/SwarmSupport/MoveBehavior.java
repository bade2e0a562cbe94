/*
 * Steps the target along its shared Direction and turns it to that Direction's rotation;
 * subclasses adjust the Direction first.
 */
package cs015.prj.SwarmSupport;

import cs015.prj.Shape.ShapeInterface;

import java.awt.Point;

public abstract class MoveBehavior extends BeeBehavior
{
	public MoveBehavior()
	{
		this(null);
	}

	public MoveBehavior(ShapeInterface target)
	{
		super(target);
	}

	@Override
	protected void activate()
	{
		// No null check here, so the target must be set.
		ShapeInterface target = this.getTarget();
		Direction targetDir = getDirection(target);
		Point point = targetDir.movePositionAlong(new Point((int) target.getX(), (int) target.getY()));
		target.setLocation(point.x, point.y);
		target.setRotation(targetDir.getRotation());
	}
}

/*
 * Moves the target toward a fixed leader shape on each activation: it steers the shared Direction
 * from target to leader, stores it, then lets MoveBehavior step along it.
 */
package cs015.prj.SwarmSupport;

import cs015.prj.Shape.ShapeInterface;

import java.awt.Point;

public class FollowLeaderBehavior extends MoveBehavior
{
	private ShapeInterface _leader;

	public FollowLeaderBehavior(ShapeInterface leader)
	{
		this(null, leader);
	}

	public FollowLeaderBehavior(ShapeInterface target, ShapeInterface leader)
	{
		super(target);
		this._leader = leader;
	}

	@Override
	protected void activate()
	{
		ShapeInterface target = this.getTarget();
		if (target != null)
		{
			Direction targetDir = getDirection(target);
			Point targetPoint = new Point((int) target.getX(), (int) target.getY());
			// The leader must be non-null, and both positions are truncated to int.
			Point leaderPoint = new Point((int) _leader.getX(), (int) _leader.getY());
			targetDir = targetDir.createDirectionallyConstrainedVector(targetPoint, leaderPoint);
			setDirection(target, targetDir);
			super.activate();
		}
	}

	@Override
	public BeeBehavior copy()
	{
		// The copy keeps the leader but has no target.
		return new FollowLeaderBehavior(this._leader);
	}
}

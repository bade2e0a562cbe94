/*
 * Each activation swaps the target's shared Direction for a randomly constrained one, then moves
 * the target along it through MoveBehavior.
 */
package cs015.prj.SwarmSupport;

import cs015.prj.Shape.ShapeInterface;

public class MoveRandomlyBehavior extends MoveBehavior
{
	public MoveRandomlyBehavior()
	{
		this(null);
	}

	public MoveRandomlyBehavior(ShapeInterface target)
	{
		super(target);
	}

	@Override
	protected void activate()
	{
		ShapeInterface target = this.getTarget();
		// With no target set, activation does nothing.
		if (target != null)
		{
			Direction targetDir = getDirection(target);
			targetDir = targetDir.createRandomlyConstrainedVector();
			setDirection(target, targetDir);
			super.activate();
		}
	}

	@Override
	public BeeBehavior copy()
	{
		return new MoveRandomlyBehavior();
	}
}

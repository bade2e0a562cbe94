/*
 * Behavior whose activate leaves the target unchanged; copy returns a new instance without a
 * target.
 */
package cs015.prj.SwarmSupport;

import cs015.prj.Shape.ShapeInterface;

public class DoNothingBehavior extends BeeBehavior
{
	public DoNothingBehavior()
	{
		this(null);
	}

	public DoNothingBehavior(ShapeInterface target)
	{
		super(target);
	}

	@Override
	protected void activate()
	{
	}

	@Override
	public BeeBehavior copy()
	{
		return new DoNothingBehavior();
	}
}

/*
 * Base for behaviors that act on one target shape: subclasses implement activate and copy, while
 * start and stop pass the instance to BehaviorController.
 */
package cs015.prj.SwarmSupport;

import cs015.prj.Shape.ShapeInterface;

import java.util.Hashtable;

public abstract class BeeBehavior
{
	private ShapeInterface _target;
	/**
	 * Static and keyed by shape, so all behaviors on one target share a single Direction.
	 */
	private static final Hashtable<ShapeInterface, Direction> _directions = new Hashtable<ShapeInterface, Direction>();

	Direction getDirection(ShapeInterface target)
	{
		// Creates a Direction on first lookup; a null target makes Hashtable throw
		// NullPointerException.
		if (!_directions.containsKey(target))
		{
			_directions.put(target, new Direction());
		}

		return _directions.get(target);
	}

	void setDirection(ShapeInterface target, Direction dir)
	{
		_directions.put(target, dir);
	}

	public BeeBehavior()
	{
		this(null);
	}

	public BeeBehavior(ShapeInterface target)
	{
		_target = target;
	}

	public void setTarget(ShapeInterface target)
	{
		this._target = target;
	}

	public ShapeInterface getTarget()
	{
		return this._target;
	}

	public void start()
	{
		BehaviorController.addBehavior(this);
	}

	protected abstract void activate();

	public void stop()
	{
		BehaviorController.removeBehavior(this);
	}

	/**
	 * @return a new {@link BeeBehavior} of the same kind as this instance,
	 *         without a target.
	 */
	public abstract BeeBehavior copy();
}

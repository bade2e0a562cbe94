/*
 * Adapts a GeneralPath to RectangularShape: subclasses build the outline in createPath, setFrame
 * replaces the held path with it, and every frame, bounds, containment, intersection and iteration
 * query is answered from that path's bounding box or geometry.
 */
package cs015.prj.TASafeHouse.support.geom;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

public abstract class ArbitraryShape extends RectangularShape
{
	private GeneralPath _path;

	public ArbitraryShape()
	{
		// Starts empty, so before setFrame the bounds have zero size and isEmpty is true.
		this._path = new GeneralPath();
	}

	@Override
	public double getHeight()
	{
		return this._path.getBounds2D().getHeight();
	}

	@Override
	public double getWidth()
	{
		return this._path.getBounds2D().getWidth();
	}

	@Override
	public double getX()
	{
		return this._path.getBounds2D().getX();
	}

	@Override
	public double getY()
	{
		return this._path.getBounds2D().getY();
	}

	@Override
	public boolean isEmpty()
	{
		return this._path.getBounds2D().isEmpty();
	}

	@Override
	public void setFrame(double x, double y, double w, double h)
	{
		this._path = createPath(x, y, w, h);
	}

	/**
	 * Its result becomes the shape; getX, getY, getWidth and getHeight later report its bounding
	 * box, not the arguments.
	 */
	public abstract GeneralPath createPath(double x, double y, double w, double h);

	@Override
	public boolean contains(double x, double y)
	{
		return this._path.contains(x, y);
	}

	@Override
	public boolean contains(double x, double y, double w, double h)
	{
		return this._path.contains(x, y, w, h);
	}

	@Override
	public Rectangle2D getBounds2D()
	{
		return this._path.getBounds2D();
	}

	@Override
	public PathIterator getPathIterator(AffineTransform at)
	{
		return this._path.getPathIterator(at);
	}

	@Override
	public boolean intersects(double x, double y, double w, double h)
	{
		return this._path.intersects(x, y, w, h);
	}
}

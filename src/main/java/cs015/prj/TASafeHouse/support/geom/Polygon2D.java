/*
 * Builds a regular polygon with the given side count, clamped to at least three, and stretches it
 * to fill the frame setFrame requests. Each build stores the mean of the vertices, which
 * getCenterX and getCenterY return; setSides rebuilds at the current bounds.
 */
package cs015.prj.TASafeHouse.support.geom;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public class Polygon2D extends ArbitraryShape
{
	private int _sides;
	private double _centroidX, _centroidY;

	public Polygon2D(int sides)
	{
		super();
		if (sides < 3)
		{
			this._sides = 3;
		}
		else
		{
			this._sides = sides;
		}
	}

	@Override
	public GeneralPath createPath(double x, double y, double w, double h)
	{
		float sideLength = 1000;
		GeneralPath path = new GeneralPath();

		float[] xPoints = new float[this._sides];
		float[] yPoints = new float[this._sides];

		xPoints[0] = 0;
		yPoints[0] = 0;
		xPoints[1] = sideLength;
		yPoints[1] = 0;

		// Interior angle; each vertex below adds one 1000-unit side turned by the exterior angle,
		// e.g. four sides give π/2 and vertices (0,0), (1000,0), (1000,1000), (0,1000).
		double angle = ((1 - (2 / (double) this._sides)) * Math.PI);
		for (int i = 2; i < this._sides; i++)
		{
			xPoints[i] = (float) (xPoints[i - 1] + Math.pow(-1, i + 1) * sideLength * Math.cos(angle * (i - 1)));
			yPoints[i] = (float) (yPoints[i - 1] + Math.pow(-1, i) * sideLength * Math.sin(angle * (i - 1)));
		}

		path.moveTo(xPoints[0], yPoints[0]);

		for (int i = 1; i < this._sides; i++)
		{
			path.lineTo(xPoints[i], yPoints[i]);
		}

		path.closePath();

		// rotate
		AffineTransform trans = AffineTransform.getRotateInstance(angle, path.getBounds2D().getCenterX(),
				path.getBounds2D().getCenterY());
		// Rotation comes before scaling, so w and h are fitted to the rotated polygon's bounds.
		path.transform(trans);

		// scale
		trans = AffineTransform.getScaleInstance(w / path.getBounds2D().getWidth(), h / path.getBounds2D().getHeight());
		path.transform(trans);

		// translate
		trans = AffineTransform.getTranslateInstance(x - path.getBounds2D().getMinX(), y - path.getBounds2D().getMinY());
		path.transform(trans);

		// Calculate centroid
		PathIterator iter = path.getPathIterator(null);

		this._centroidY = 0;
		this._centroidX = 0;
		double seg[] = new double[6];
		int count = 0;
		// Each move or line segment is one vertex, so count ends equal to the side count;
		// SEG_CLOSE ends the loop.
		while (true)
		{
			if (iter.currentSegment(seg) != PathIterator.SEG_CLOSE)
			{
				this._centroidX += seg[0];
				this._centroidY += seg[1];
				count++;
			}
			else
			{
				break;
			}
			iter.next();
		}

		this._centroidX /= count;
		this._centroidY /= count;

		return path;
	}

	/**
	 * Zero until createPath first runs.
	 */
	@Override
	public double getCenterX()
	{
		return this._centroidX;
	}

	@Override
	public double getCenterY()
	{
		return this._centroidY;
	}

	public int getSides()
	{
		return this._sides;
	}

	public void setSides(int sides)
	{
		if (sides < 3)
		{
			this._sides = 3;
		}
		else
		{
			this._sides = sides;
		}
		setFrame(getX(), getY(), getWidth(), getHeight());
	}
}

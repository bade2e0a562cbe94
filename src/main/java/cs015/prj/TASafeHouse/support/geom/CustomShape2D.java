/*
 * Stretches a closed outline through the given points to fill whatever frame setFrame requests.
 */
package cs015.prj.TASafeHouse.support.geom;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class CustomShape2D extends ArbitraryShape
{

	private Point2D.Double[] _points;

	public CustomShape2D(Point2D.Double[] points)
	{
		super();
		this._points = points;
	}

	@Override
	public GeneralPath createPath(double x, double y, double w, double h)
	{
		GeneralPath path = new GeneralPath();
		// Needs at least one point; an empty array throws ArrayIndexOutOfBoundsException.
		path.moveTo((float) this._points[0].x, (float) this._points[0].y);

		for (int i = 1; i < this._points.length; i++)
		{
			path.lineTo((float) this._points[i].x, (float) this._points[i].y);
		}

		path.closePath();

		// scale
		AffineTransform trans = AffineTransform.getScaleInstance(w / path.getBounds2D().getWidth(), h
				/ path.getBounds2D().getHeight());
		// Maps the outline's bounding box onto w by h, e.g. a 2 by 4 outline with w=h=10 scales by
		// 5 and 2.5.
		path.transform(trans);

		// translate
		trans = AffineTransform.getTranslateInstance(x - path.getBounds2D().getMinX(), y - path.getBounds2D().getMinY());
		// Moves the box's top-left corner to x, y.
		path.transform(trans);

		return path;
	}
}

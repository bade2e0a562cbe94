package cs015.prj.TASafeHouse.support.gfx.shapes;

import cs015.prj.TASafeHouse.support.geom.CustomShape2D;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class CustomShape extends Shape {

    public CustomShape(Point2D.Double[] points) {

        // The geometry gets the points first. The frame is then set from the same array.
        super(new CustomShape2D(points));

        // a new shape stands on its points: its frame is their bounds
        Rectangle2D.Double bounds = new Rectangle2D.Double(points[0].x, points[0].y, 0, 0);
        // Bounds start at the first point with zero size, so an empty array throws before this
        // loop.
        for (Point2D.Double p : points) {
            bounds.add(p);
        }
        _shape.setFrame(bounds);

    }

}

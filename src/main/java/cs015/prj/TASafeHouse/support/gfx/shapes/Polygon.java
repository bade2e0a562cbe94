/*
 * A shape whose geometry is a Polygon2D built from a side count, so it gets all drawing, moving
 * and hit testing from Shape.
 */
package cs015.prj.TASafeHouse.support.gfx.shapes;

import cs015.prj.TASafeHouse.support.geom.Polygon2D;

public class Polygon extends Shape {

    public Polygon(int sides) {
        super(new Polygon2D(sides));
    }

    public String toString() {
        String className = "gfx.Polygon";
        // The cast is valid because the constructor always stores a Polygon2D.
        int sides = ((Polygon2D) _shape).getSides();
        String desc = className + "[sides=" + sides + ",x=" + getX() + ",y=" + getY() + ",width=" + getWidth() + ",height=" + getHeight() + ",rotation=" + getRotation() + ",visible=" + getVisible() + ",fillcolor=" + getFillColor() + ",bordercolor=" + getBorderColor() + ",borderwidth=" + getBorderWidth() + ",anti-aliasing=" + getAntiAliasing() + "]";
        return desc;
    }


}

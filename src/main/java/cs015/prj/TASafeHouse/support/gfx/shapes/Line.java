/*
 * Draws a straight segment between two endpoints, reusing Shape's style and rotation settings. Its
 * own Line2D field hides the inherited rectangular shape, which is passed in as null. For that
 * reason Line overrides each Shape method that reads that rectangular shape: position, size,
 * painting and hit testing. Position is the first endpoint, size is the absolute span between the
 * endpoints, and rotation turns the segment about its midpoint.
 */
package cs015.prj.TASafeHouse.support.gfx.shapes;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class Line extends Shape {

    protected Line2D.Double _shape;
    /**
     * Holds the rotation in radians. Shape's own angle is private, so setRotation keeps both
     * values in step.
     */
    private double _rotationAngle;

    public Line() {

        super(null);

        _shape = new Line2D.Double();

    }

    /**
     * this() must run first so that the Line2D exists before setLine is called.
     */
    public Line(double x1, double y1, double x2, double y2) {

        this();

        _shape.setLine(x1, y1, x2, y2);

    }

    public Line(Point2D.Double p1, Point2D.Double p2) {
        this(p1.x, p1.y, p2.x, p2.y);
    }

    public double getX() {
        return _shape.getX1();
    }

    public double getY() {
        return _shape.getY1();
    }

    public double getHeight() {
        return Math.abs(getY2() - getY1());
    }

    public double getWidth() {
        return Math.abs(getX2() - getX1());
    }

    public void setRotation(double degrees) {
        super.setRotation(degrees);
        _rotationAngle = (degrees * Math.PI) / 180;
    }

    /**
     * Moves the first endpoint to (x, y) and keeps the direction vector. Moving (0,0)-(10,5) to
     * (3,3) gives (3,3)-(13,8).
     */
    public void setLocation(double x, double y) {

        double x2 = x + getX2() - getX1();
        double y2 = y + getY2() - getY1();

        _shape.setLine(x, y, x2, y2);

    }

    /**
     * Keeps the first endpoint and the direction along each axis, changing only the span. For
     * (10,10)-(0,20), a size of 5 by 4 gives (10,10)-(5,14).
     */
    public void setSize(double width, double height) {
        _shape.setLine(getX1(), getY1(), getX1() + Math.copySign(width, getX2() - getX1()), getY1() + Math.copySign(height, getY2() - getY1()));
    }

    /**
     * A line encloses no area, so hits are found by intersection instead. Unrotated, a short
     * diagonal through the point is tested; rotated, a 2-by-2 square is tested against the segment
     * turned about its midpoint.
     */
    public boolean contains(Point p) {

        if (0 != _rotationAngle) {

            double x = (getX1() + getX2()) / 2, y = (getY1() + getY2()) / 2;

            AffineTransform trans;
            trans = AffineTransform.getRotateInstance(_rotationAngle, x, y);

            java.awt.Shape s = trans.createTransformedShape(_shape);
            return s.intersects(p.getX() - 1, p.getY() - 1, 2, 2);
        } else {
            return _shape.intersectsLine(p.getX() - 1, p.getY() - 1, p.getX() + 1, p.getY() + 1);
        }
    }

    public void paint(Graphics2D brush) {

        if (getVisible()) {

            if (getAntiAliasing()) {
                brush.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
            }

            double centerX = (getX1() + getX2()) / 2, centerY = (getY1() + getY2()) / 2;

            brush.rotate(_rotationAngle, centerX, centerY);

            // Lines are drawn in the fill color, not the border color, and the border width sets
            // the stroke.
            brush.setColor(getFillColor());

            brush.setStroke(new BasicStroke(getBorderWidth()));

            brush.draw(_shape);

            // Undoes the rotation so later drawing with the same brush is not turned. Antialiasing
            // is then switched off whatever its earlier state.
            brush.rotate(0 - _rotationAngle, centerX, centerY);

            brush.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        }

    }

    public double getX1() {
        return _shape.getX1();
    }

    public double getY1() {
        return _shape.getY1();
    }

    public double getX2() {
        return _shape.getX2();
    }

    public double getY2() {
        return _shape.getY2();
    }

    public void setLine(double x1, double y1, double x2, double y2) {
        _shape.setLine(x1, y1, x2, y2);
    }

    public void setLine(Point2D.Double p1, Point2D.Double p2) {
        setLine(p1.x, p1.y, p2.x, p2.y);
    }

}

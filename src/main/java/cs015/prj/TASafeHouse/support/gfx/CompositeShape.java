/*
 * Groups child shapes inside a rectangular frame so they act as one shape. Children are placed
 * relative to the frame's corner when added, and are then moved, scaled, hidden, painted and
 * hit-tested together. The frame rectangle holds the group's own position and size. Every move or
 * resize first adjusts each child and then updates the frame. Children are kept in insertion
 * order, which is also the painting order, so later children cover earlier ones.
 */
package cs015.prj.TASafeHouse.support.gfx;

import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

public class CompositeShape implements BasicShape {

    private Vector<BasicShape> _shapes = new Vector<BasicShape>();
    private boolean _visibility;

    private Rectangle2D.Double _bounds;

    public CompositeShape() {
        _visibility = true;
        _bounds = new Rectangle2D.Double(0, 0, 100, 100);
    }

    /**
     * Child coordinates are taken as offsets from the frame's top-left corner. With the frame at
     * (50,20), a child at (5,5) ends up at (55,25).
     */
    public void add(BasicShape s) {
        // Translate the shape appropriately for the bounds
        s.setLocation(_bounds.x + s.getX(), _bounds.y + s.getY());

        // Add the shape
        _shapes.add(s);
    }

    /**
     * Adds an outline rectangle the size of the frame, with a transparent fill and a 1-pixel black
     * border. Because it is a child, it moves and scales with the group.
     */
    public void showBounds() {
        Rectangle r;
        r = new Rectangle();
        r.setSize(_bounds.width, _bounds.height);
        r.setFillAlpha(0);
        r.setBorderWidth(1);
        r.setBorderColor(Color.black);
        this.add(r);
    }

    public double getHeight() {
        return _bounds.height;
    }

    public double getWidth() {
        return _bounds.width;
    }

    /**
     * Scales each child's height and y by the ratio of the new height to the old. Going from 100
     * to 200 turns a child of height 10 at y 30 into one of height 20 at y 60.
     */
    public void setHeight(double height) {
        double percentChange = height / _bounds.height;
        for (BasicShape s : _shapes) {
            s.setHeight(s.getHeight() * percentChange);
            s.setY(s.getY() * percentChange);
        }
        _bounds.height = height;
    }

    /**
     * Does the same scaling along x, using the width ratio.
     */
    public void setWidth(double width) {
        double percentChange = width / _bounds.width;
        for (BasicShape s : _shapes) {
            s.setWidth(s.getWidth() * percentChange);
            s.setX(s.getX() * percentChange);
        }
        _bounds.width = width;
    }

    public void setSize(double width, double height) {
        setWidth(width);
        setHeight(height);
    }

    public double getCenterX() {
        return _bounds.getCenterX();
    }

    public double getCenterY() {
        return _bounds.getCenterY();
    }

    public double getX() {
        return _bounds.x;
    }

    public double getY() {
        return _bounds.y;
    }

    /**
     * Turns a center into a corner by subtracting half the size. A width of 100 and a center x of
     * 200 give x 150.
     */
    public void setCenterLocation(double x, double y) {
        x -= getWidth() / 2.0;
        y -= getHeight() / 2.0;
        this.setLocation(x, y);
    }

    public void setCenterX(double x) {
        x -= getWidth() / 2.0;
        this.setX(x);
    }

    public void setCenterY(double y) {
        y -= getHeight() / 2.0;
        this.setY(y);
    }

    public void setLocation(double x, double y) {
        this.setX(x);
        this.setY(y);
    }

    /**
     * Shifts every child by the same delta, so their placement relative to the frame is kept.
     * Moving the frame from x 50 to 80 moves a child at 55 to 85.
     */
    public void setX(double x) {
        double dx = x - _bounds.x;
        for (BasicShape s : _shapes)
            s.setX(s.getX() + dx);
        _bounds.x = x;
    }

    public void setY(double y) {
        double dy = y - _bounds.y;
        for (BasicShape s : _shapes)
            s.setY(s.getY() + dy);
        _bounds.y = y;
    }

    public void paint(Graphics2D brush) {
        for (BasicShape s : _shapes)
            s.paint(brush);
    }

    /**
     * Returns true when any child contains the point, so empty space inside the frame is not a
     * hit. insideBounds tests the frame rectangle instead.
     */
    public boolean contains(Point p) {
        for (BasicShape s : _shapes) {
            if (s.contains(p)) {
                return true;
            }
        }

        return false;
    }

    public boolean insideBounds(Point p) {
        return _bounds.contains(p);
    }

    public boolean getVisible() {
        return _visibility;
    }

    /**
     * Pushes the flag to each child, since painting relies on each child's own visibility check.
     */
    public void setVisible(boolean visible) {
        _visibility = visible;

        for (BasicShape s : _shapes)
            s.setVisible(visible);
    }
}

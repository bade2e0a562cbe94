/*
 * Base for drawable shapes. It wraps a Java 2D rectangular geometry for position and size, and
 * keeps style state beside it: a fill or two-color gradient, border color and width, rotation,
 * visibility and antialiasing. Setters only record state; paint reads it all at once, rotating the
 * brush about the geometry's center, filling, outlining and then undoing the rotation. Hit testing
 * applies the same rotation, so a point is judged against the shape as drawn. Subclasses pick the
 * geometry by passing it to the constructor.
 */
package cs015.prj.TASafeHouse.support.gfx.shapes;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;

public abstract class Shape implements BasicShape {

    /**
     * Holds the unrotated geometry, and every position and size accessor here reads or writes its
     * frame.
     */
    protected RectangularShape _shape;

    private Color _borderColor;
    private Color _fillColor;
    /**
     * Stored in radians, with the degree accessors converting, so 90 degrees is kept as about
     * 1.5708.
     */
    private double _rotationAngle;
    private boolean _isVisible;
    /**
     * Starts at 0, which BasicStroke draws as the thinnest line the device allows.
     */
    private int _borderWidth;
    private boolean _antiAliasing;

    /**
     * Second gradient color, used only while _hasGradient is true; _fillColor is the first.
     */
    private Color _endGradientColor;
    private boolean _hasGradient = false;
    private boolean _gradientOrientedVertically;

    /**
     * Defaults to visible, black fill and border, antialiasing on, no rotation and a border width
     * of 0.
     */
    public Shape(RectangularShape s) {

        _shape = s;

        _isVisible = true;

        _fillColor = Color.black;
        _borderColor = Color.black;
        _antiAliasing = true;

    }

    public String toString() {
        String className = getClass().getName();
        String desc = className + "[x=" + getX() + ",y=" + getY() + ",width=" + getWidth() + ",height=" + getHeight() + ",rotation=" + getRotation() + ",visible=" + getVisible() + ",fillcolor=" + getFillColor() + ",bordercolor=" + getBorderColor() + ",borderwidth=" + getBorderWidth() + ",anti-aliasing=" + getAntiAliasing() + "]";
        return desc;
    }

    public double getX() {
        return _shape.getX();
    }

    public double getLeft() {
        return getX();
    }

    public double getRight() {
        return getX() + getWidth();
    }

    public double getY() {
        return _shape.getY();
    }

    public double getTop() {
        return getY();
    }

    public double getBottom() {
        return getY() + getHeight();
    }

    public double getCenterX() {
        return getX() + getWidth() / 2;
    }

    public double getCenterY() {
        return getY() + getHeight() / 2;
    }

    public double getHeight() {
        return _shape.getHeight();
    }

    public double getWidth() {
        return _shape.getWidth();
    }

    public Color getBorderColor() {
        return _borderColor;
    }

    public Color getFillColor() {
        return _fillColor;
    }

    /**
     * Converts back to degrees, so an angle of PI radians returns 180.
     */
    public double getRotation() {
        return (_rotationAngle * 180) / Math.PI;
    }

    public int getBorderWidth() {
        return _borderWidth;
    }

    public boolean getAntiAliasing() {
        return _antiAliasing;
    }

    public int getBorderAlpha() {
        return _borderColor.getAlpha();
    }

    public int getFillAlpha() {
        return _fillColor.getAlpha();
    }

    public boolean getVisible() {
        return _isVisible;
    }

    /**
     * Changes only the corner of the frame, keeping width and height. setX, setY and the center
     * setters all go through here, so a subclass that overrides it changes them too.
     */
    public void setLocation(double x, double y) {
        _shape.setFrame(x, y, _shape.getWidth(), _shape.getHeight());
    }

    public void setX(double x) {
        setLocation(x, getY());
    }

    public void setY(double y) {
        setLocation(getX(), y);
    }

    /**
     * Turns a center into a corner by half the size. A 40 by 20 shape centered at (100,100) gets
     * its corner at (80,90).
     */
    public void setCenterLocation(double x, double y) {
        x -= getWidth() / 2;
        y -= getHeight() / 2;
        setLocation(x, y);
    }

    public void setCenterX(double x) {
        setCenterLocation(x, getCenterY());
    }

    public void setCenterY(double y) {
        setCenterLocation(getCenterX(), y);
    }


    /**
     * Keeps the top-left corner fixed, so resizing grows right and down rather than about the
     * center.
     */
    public void setSize(double width, double height) {
        _shape.setFrame(_shape.getX(), _shape.getY(), width, height);
    }

    public void setWidth(double width) {
        setSize(width, getHeight());
    }

    public void setHeight(double height) {
        setSize(getWidth(), height);
    }

    public void setBorderColor(Color c) {
        _borderColor = c;
    }

    /**
     * A plain fill color ends any gradient set earlier, and setColor does the same.
     */
    public void setFillColor(Color c) {
        _fillColor = c;
        _hasGradient = false;
    }

    /**
     * c1 becomes the fill color, so getFillColor and setFillAlpha act on the gradient's start
     * color.
     */
    public void setFillGradient(Color c1, Color c2, boolean orientVertically) {
        _fillColor = c1;
        _endGradientColor = c2;
        _gradientOrientedVertically = orientVertically;
        _hasGradient = true;
    }

    public void setColor(Color c) {
        _fillColor = c;
        _borderColor = c;
        _hasGradient = false;
    }

    public void setRotation(double degrees) {
        _rotationAngle = (degrees * Math.PI) / 180;
    }

    public void setVisible(boolean visible) {
        _isVisible = visible;
    }

    public void setBorderWidth(int width) {
        _borderWidth = width;
    }

    public void setAntiAliasing(boolean aa) {
        _antiAliasing = aa;
    }

    /**
     * Color is immutable, so a new one is built with the same RGB values. Alpha must be between 0
     * and 255, or the Color constructor throws IllegalArgumentException.
     */
    public void setBorderAlpha(int alpha) {
        _borderColor = new Color(_borderColor.getRed(), _borderColor
                .getGreen(), _borderColor.getBlue(), alpha);
    }

    public void setFillAlpha(int alpha) {
        _fillColor = new Color(_fillColor.getRed(), _fillColor.getGreen(),
                _fillColor.getBlue(), alpha);
    }

    public void setAlpha(int alpha) {
        setBorderAlpha(alpha);
        setFillAlpha(alpha);
    }

    public void paint(Graphics2D brush) {

        if (_isVisible) {

            if (_antiAliasing) {
                brush.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);
            }

            // Rotates about the geometry's center. The matching reverse rotation below must run,
            // or later painting with this brush would stay turned.
            brush.rotate(_rotationAngle, _shape.getCenterX(),
                    _shape.getCenterY());

            brush.setStroke(new BasicStroke(getBorderWidth()));


            // The gradient runs from the top-left corner to the bottom-left when vertical, or to
            // the top-right when horizontal, spanning the unrotated frame.
            if (_hasGradient) {

                Point2D.Float startPoint;
                Point2D.Float endPoint;

                if (_gradientOrientedVertically) {
                    startPoint = new Point2D.Float((float) getLeft(), (float) getTop());
                    endPoint = new Point2D.Float((float) getLeft(), (float) getBottom());
                } else {
                    startPoint = new Point2D.Float((float) getLeft(), (float) getTop());
                    endPoint = new Point2D.Float((float) getRight(), (float) getTop());
                }

                GradientPaint gradient = new GradientPaint(startPoint.x, startPoint.y, _fillColor, endPoint.x, endPoint.y, _endGradientColor);
                brush.setPaint(gradient);
            } else {
                brush.setColor(_fillColor);
            }

            // The fill comes before the outline so the border stays on top. setColor below
            // replaces the gradient paint for the border.
            brush.fill(_shape);

            brush.setColor(_borderColor);
            brush.draw(_shape);

            brush.rotate(0 - _rotationAngle, _shape.getCenterX(),
                    _shape.getCenterY());

            // Antialiasing is left off after each paint, whatever the brush had before.
            brush.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);

        }

    }

    /**
     * @param p The Point to test for containment
     * @return Whether or not the given point is contained within the shape
     */
    public boolean contains(Point p) {
        // A rotated shape has its geometry turned about its center into a new shape, and the point
        // is tested against that. An unrotated shape tests the stored geometry directly.
        if (0 != _rotationAngle) {

            double x = _shape.getCenterX(), y = _shape.getCenterY();

            AffineTransform trans;
            trans = AffineTransform.getRotateInstance(_rotationAngle, x, y);

            java.awt.Shape s = trans.createTransformedShape(_shape);

            return s.contains(p);
        } else {
            return _shape.contains(p);
        }
    }

}

/*
 * A rectangle with rounded corners whose arc sizes can be read and set alongside Shape's usual
 * behavior.
 */
package cs015.prj.TASafeHouse.support.gfx.shapes;

import java.awt.geom.RoundRectangle2D;

public class RoundRectangle extends Shape {

    /**
     * Refers to the same object as the inherited shape, typed so the arc methods can be reached.
     * Changes made through either field are shared.
     */
    private RoundRectangle2D.Double _rect;

    public RoundRectangle() {
        super(new RoundRectangle2D.Double());
        _rect = (RoundRectangle2D.Double) _shape;
    }

    public String toString() {
        String className = "gfx.RoundRectangle";
        String desc = className + "[x=" + getX() + ",y=" + getY() + ",width=" + getWidth() + ",height=" + getHeight() + ",arcWidth=" + getArcWidth() + ",arcHeight=" + getArcHeight() + ",rotation=" + getRotation() + ",visible=" + getVisible() + ",fillcolor=" + getFillColor() + ",bordercolor=" + getBorderColor() + ",borderwidth=" + getBorderWidth() + ",anti-aliasing=" + getAntiAliasing() + "]";
        return desc;
    }

    public double getArcHeight() {
        return _rect.getArcHeight();
    }

    public double getArcWidth() {
        return _rect.getArcWidth();
    }

    /**
     * Rebuilds the frame with the current position and size, so only the corner arcs change.
     */
    public void setArc(double arcWidth, double arcHeight) {
        _rect.setRoundRect(getX(), getY(), getWidth(), getHeight(), arcWidth, arcHeight);
    }

}

/*
 * Declares reading and moving a shape's position, either by its top-left corner or by its center,
 * per axis or together.
 */
package cs015.prj.TASafeHouse.support.gfx;

public interface Locatable {

    public double getX();

    public double getY();

    public double getCenterX();

    public double getCenterY();

    public void setLocation(double x, double y);

    public void setX(double x);

    public void setY(double y);

    public void setCenterLocation(double x, double y);

    public void setCenterX(double x);

    public void setCenterY(double y);

}

/*
 * Declares reading and changing width and height, separately or both at once.
 */
package cs015.prj.TASafeHouse.support.gfx;

public interface Sizable {

    public double getHeight();

    public double getWidth();

    public void setSize(double width, double height);

    public void setWidth(double width);

    public void setHeight(double height);

}

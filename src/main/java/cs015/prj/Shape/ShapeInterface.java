package cs015.prj.Shape;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * What a user's shape does so that the ViewerFrame (and the swarm) can show and move it.
 */
public interface ShapeInterface {

	public double getX();
	public double getY();
	public void setLocation(double x, double y);
	public void setSize(double width, double height);
	/**
	 * In degrees, not radians.
	 */
	public void setRotation(double degrees);
	public void setBorderWidth(int width);
	// sets both the fill and the border colour
	public void setColor(Color c);
	public void setBorderColor(Color c);
	public void setFillColor(Color c);
	public void setVisible(boolean visible);
	public void setWrapping(boolean wrap);
	public void paint(Graphics2D brush);
}

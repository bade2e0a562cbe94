/*
 * Combines size, position and painting with a visibility flag and point hit-testing.
 */
package cs015.prj.TASafeHouse.support.gfx;

import java.awt.Point;

public interface BasicShape extends Sizable, Locatable, Paintable {

    public boolean getVisible();

    public void setVisible(boolean visible);

    public boolean contains(Point p);

}

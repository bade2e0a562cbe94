/*
 * Declares drawing an object onto a given Java 2D graphics context.
 */
package cs015.prj.TASafeHouse.support.gfx;

import java.awt.Graphics2D;

public interface Paintable {
    void paint(Graphics2D g2);
}

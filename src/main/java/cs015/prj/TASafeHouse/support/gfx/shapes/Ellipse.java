/*
 * An oval shape filling its frame, with all behavior from Shape.
 */
package cs015.prj.TASafeHouse.support.gfx.shapes;

import java.awt.geom.Ellipse2D;

public class Ellipse extends Shape {

    public Ellipse() {
        super(new Ellipse2D.Double());
    }

}

package cs015.prj.TASafeHouse.support.gfx.shapes;

import java.awt.geom.Rectangle2D;

public class Rectangle extends Shape {

    public Rectangle() {
        super(new Rectangle2D.Double());
    }

}

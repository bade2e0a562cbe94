/*
 * Builds the drawing of a bedroom bedside table as a 35 by 30 composite, placed 68 units from the
 * room's left, beside the bed. A trapezoid top and a thin slab under it form the tabletop, and a
 * notched body below them forms two legs. A drawer with a knob is sized and placed as fractions of
 * that body. Each piece is located from the edges of the piece above it, so the build order
 * matters.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Provides a bedside table with a drawer for the TA Safe House project simulation.
 */
public final class BedsideTable extends Furniture
{
    public BedsideTable()
    {
        // Marks the table as bedroom furniture through the Furniture constructor.
        super(RoomFurnishing.RoomType.BEDROOM);
    }
    
    
    @Override
    int getZIndex()
    {
        return 0;
    }
    
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(35d, 30d);
        // y = room height - 30 - 25 keeps the bottom edge 25 units above the room's bottom, 20
        // higher than the bed's 5-unit margin.
        cShape.setLocation(68d, (House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 25d));
        
        // tabletop
        Point2D.Double[] tabletopPoints = 
                                        {
                                            new Point2D.Double(3d, 0),
                                            new Point2D.Double(32, 0),
                                            new Point2D.Double(35, 5d),
                                            new Point2D.Double(0d, 5d)
                                        };
        // The top is 35 wide at its front edge and 29 at its back (x 3 to 32), and 5 deep.
        CustomShape tabletop = new CustomShape(tabletopPoints);
        tabletop.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70), true);
        tabletop.setBorderColor(Color.BLACK);
        tabletop.setLocation(0d, 0d);

        // top slab
        Rectangle topFront = new Rectangle();
        topFront.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70), true);
        topFront.setSize(35d, 2d);
        // The slab hangs from the tabletop's bottom edge at the same width, giving the top 2 units
        // of thickness.
        topFront.setLocation(0d, tabletop.getBottom());        
        
        // table
        Point2D.Double[] tablePoints = 
                                        {
                                            new Point2D.Double(0d, 0d),
                                            new Point2D.Double(30d, 0d),
                                            new Point2D.Double(30d, 23d),
                                            new Point2D.Double(24d, 23d),
                                            new Point2D.Double(24d, 20d),
                                            new Point2D.Double(6d, 20d),
                                            new Point2D.Double(6d, 23d),
                                            new Point2D.Double(0d, 23d)
                                        };

        // The 30 by 23 outline rises to y 20 between x 6 and 24, leaving two legs 6 wide and 3
        // tall; set 2 in from the left, it sits near the middle under the 35-wide top.
        CustomShape table = new CustomShape(tablePoints);
        table.setFillColor(new Color(160, 85, 0));        
        table.setLocation(2d, topFront.getBottom());        

        // drawer
        Rectangle drawer = new Rectangle();
        drawer.setFillColor(new Color(160, 85, 0));
        // At 80% width and 60% height the drawer is 24 by 13.8; the 10% left offset (3 units)
        // leaves equal 3-unit margins, and 7% of 23 (1.61) drops it just below the body's top.
        drawer.setSize((table.getWidth() * .8), (table.getHeight() * .60));        
        drawer.setLocation(
                            (table.getLeft() + ((table.getWidth() * 0.10))),
                            (table.getTop() + ((table.getHeight() * 0.07)))
                          );
        
        // knob
        Ellipse knob = new Ellipse();
        knob.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70), true);
        knob.setSize(10d, 3d);
        // Subtracting half the knob's width centres the 10 by 3 knob across the drawer, and it
        // sits 2 above the drawer's centre line.
        knob.setLocation(drawer.getCenterX() - (knob.getWidth() * .5), drawer.getCenterY() - 2d);
        knob.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70), true);

        // The body goes in before the slab and top, and the knob after the drawer it sits on.
        cShape.add(table);
        cShape.add(topFront);
        cShape.add(tabletop);
        cShape.add(drawer);
        cShape.add(knob);
         
        return cShape;
    }
}

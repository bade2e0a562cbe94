/*
 * Builds the drawing of a bedroom bed as one 60 by 45 composite of six flat pieces, placed near
 * the lower-left corner of a room of default size. A slanted four-point mattress stands for the
 * top in a simple 3D view. A front rectangle and a side quad give the mattress 15 units of
 * thickness, and the pillow is built the same way at a smaller scale. Every piece after the
 * mattress is placed from the edges of pieces already built, so they must be made in the order
 * shown.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Provides simulated bed furniture for the TA Safe House project simulation.
 */
public final class Bed extends Furniture
{
    public Bed()
    {
        // The room type goes to the Furniture constructor and marks the bed as bedroom furniture.
        super(RoomFurnishing.RoomType.BEDROOM);
    }
    
    
    @Override
    int getZIndex()
    {
        // 0 ties with the bedside table and is below the 1, 2 and 10 returned by the fan,
        // dishwasher, countertop and ceiling light.
        return 0;
    }
    
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(60d, 45d);
        // x is 5 from the left, and y = room height - 45 - 5 leaves the bottom edge 5 units above
        // the room's bottom.
        cShape.setLocation(5, (House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 5));        
        
        // mattress 
        Point2D.Double[] mattressPoints = 
                                        {
                                            new Point2D.Double(0, 40d),
                                            new Point2D.Double(22d, 10d),
                                            new Point2D.Double(60, 10d),
                                            new Point2D.Double(38, 40d),
                                        };
        
        // The outline spans x 0 to 60 and y 10 to 40, and its front edge runs from x 0 to 38,
        // which the bed front below matches.
        CustomShape mattress = new CustomShape(mattressPoints);
        mattress.setFillColor(Color.darkGray);
        mattress.setLocation(0d, 0d);

        // bed front 
        Rectangle bedFront = new Rectangle();
        bedFront.setFillColor(Color.lightGray);
        // Width 38 equals the mattress front edge, and height 15 is the thickness the side quad
        // repeats with its 40 + 15 and 10 + 15 corners.
        bedFront.setSize(38, 15d);
        bedFront.setLocation(0, mattress.getBottom());
                
        // bed side
        Point2D.Double[] bedSidePoints = 
                                        {
                                            new Point2D.Double(38, (40d + 15d)),
                                            new Point2D.Double(38, 40d),
                                            new Point2D.Double(60, 10d),
                                            new Point2D.Double(60, (10d + 15d))
                                        };
        
        CustomShape bedSide = new CustomShape(bedSidePoints);
        bedSide.setFillColor(Color.lightGray);
        // Starting at the front's right edge and the mattress top, the side fills the 22-unit
        // strip from x 38 to 60 between the front face and the mattress's back-right corner.
        bedSide.setLocation(bedFront.getRight(), mattress.getTop());

        
        // pillow top
        Point2D.Double[] pillowTopPoints = 
                                    {
                                        new Point2D.Double(10d, 10d),
                                        new Point2D.Double(15d, 5d),
                                        new Point2D.Double(40, 5d),
                                        new Point2D.Double(35, 10d)
                                    };
        
        CustomShape pillowTop = new CustomShape(pillowTopPoints);
        pillowTop.setFillColor(Color.white);
        // The pillow starts 20 units in from the mattress's left and 2 below its top, so it lies
        // on the mattress toward the back.
        pillowTop.setLocation(mattress.getX() + 20d, mattress.getTop() + 2d);
        
        // pillow front
        Rectangle pillowFront = new Rectangle();
        pillowFront.setFillColor(Color.white);
        // Width 25 matches the pillow top's front edge from x 10 to 35, and height 2 is the
        // thickness the side piece repeats with its 10-to-12 and 5-to-7 edges.
        pillowFront.setSize(25d, 2d);
        pillowFront.setLocation(pillowTop.getLeft(), pillowTop.getBottom());
        
        // pillow side
        Point2D.Double[] pillowSidePoints = 
                                        {
                                            new Point2D.Double(35, 12d),
                                            new Point2D.Double(35, 10d),
                                            new Point2D.Double(40, 5d),
                                            new Point2D.Double(40, 7d)
                                        };
        
        CustomShape pillowSide = new CustomShape(pillowSidePoints);
        pillowSide.setFillColor(Color.white);
        pillowSide.setLocation(pillowFront.getRight(), pillowTop.getTop());
        
        cShape.add(mattress);
        cShape.add(bedFront);
        cShape.add(bedSide);
        cShape.add(pillowTop);
        cShape.add(pillowFront);
        cShape.add(pillowSide);
        
        return cShape;

    }            
}

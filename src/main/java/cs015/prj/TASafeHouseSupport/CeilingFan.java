/*
 * Builds a four-blade ceiling fan for the kitchen as a 40 by 14 composite, centred across the room
 * at y 29. Two tapered blade outlines are defined, one pointing left and its mirror pointing
 * right, both with their narrow hub end on the centre line x 20. Each outline is used twice, once
 * tilted by -10 and once by +10. The four blades are placed in the four quadrants around the
 * composite's centre.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Provides a simulated ceiling fan for the TA Safe House simulation.  
 * 
 * This simulation will produce a basic ceiling fan model with four blades.
 */
public final class CeilingFan extends Furniture
{
    /**
     * Instantiates a ceiling fan simulation
     */
    public CeilingFan()
    {
        super(RoomFurnishing.RoomType.KITCHEN);
    }
    
    
    @Override
    int getZIndex()
    {
        return 1;
    }
    
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(40d, 14d);
        cShape.setCenterX(House.getDefaultRoomDimension().getWidth() / 2d);
        cShape.setY(29d);
        
        Color bladeColor = new Color(160, 85, 0);
        // Upper and lower blades on the same side get opposite signs of this tilt, so they spread
        // apart from each other.
        double rot = 10;
        
        // Blade one (lower-left)
        Point2D.Double[] blade1Points = 
                                {
                                    new Point2D.Double(cShape.getWidth() / 2d, 0.5d),
                                    new Point2D.Double(cShape.getWidth() / 2d, 1.5d),
                                    new Point2D.Double(0d, 2d),
                                    new Point2D.Double(0d, 0d)
                                };
        
        // The blade narrows from 2 tall at its outer end (x 0) to 1 tall at its hub end (x 20, y
        // 0.5 to 1.5).
        CustomShape blade1 = new CustomShape(blade1Points);
        
        blade1.setRotation(-rot);
        // x = 20 minus the blade's width, read after rotation, puts its hub end on the centre
        // line; y = 7 + 1 puts it just below the middle.
        blade1.setLocation
                           (
                                (cShape.getWidth() / 2d) - blade1.getWidth(),
                                (cShape.getHeight() / 2d) + 1d
                           );
        blade1.setColor(bladeColor);
        
        // Blade two (upper-right)
        Point2D.Double[] blade2Points = 
                                {
                                    blade1Points[0],
                                    blade1Points[1],
                                    new Point2D.Double(cShape.getWidth() - blade1Points[2].x, blade1Points[2].y),
                                    new Point2D.Double(cShape.getWidth() - blade1Points[3].x, blade1Points[3].y)
                                };

        // The outer corners are mirrored by x' = 40 - x, so the tips at x 0 land at x 40; the hub
        // points are the same objects as in blade1Points, so changing one array's hub points
        // changes both.
        CustomShape blade2 = new CustomShape(blade2Points);
        
        blade2.setRotation(-rot);
        // x 20 starts this blade at the centre, and y = 7 - height - 1 keeps its bottom 1 above
        // the middle, leaving a 2-unit gap between upper and lower blades.
        blade2.setLocation
                           (
                                (cShape.getWidth() / 2d),
                                (cShape.getHeight() / 2d) - blade2.getHeight() - 1d
                           );
        blade2.setColor(bladeColor);        
        
        // Blade three (upper-left)
        CustomShape blade3 = new CustomShape(blade1Points);
        
        // Blade three reuses the left outline with the opposite tilt and is placed above the
        // centre.
        blade3.setRotation(rot);
        blade3.setLocation
                           (
                                (cShape.getWidth() / 2d) - blade3.getWidth(),
                                (cShape.getHeight() / 2d) - blade3.getHeight() - 1d
                           );
        blade3.setColor(bladeColor);        
               
        // Blade four (lower-right)
        CustomShape blade4 = new CustomShape(blade2Points);
        
        // Blade four reuses the right outline with the +10 tilt and is placed below the centre.
        blade4.setRotation(rot);
        blade4.setLocation
                           (
                                (cShape.getWidth() / 2d),
                                (cShape.getHeight() / 2d) + 1d
                           );
        blade4.setColor(bladeColor);   
        
        cShape.add(blade1);
        cShape.add(blade2);
        cShape.add(blade3);
        cShape.add(blade4);        
        
        return cShape;
    }
}

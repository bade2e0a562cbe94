/*
 * Builds a kitchen counter as a 90 by 49 composite: a slanted top slab, a white front edge, a
 * cabinet front with a wood-toned gradient, and four cabinet doors, each with a recessed panel and
 * a knob. The slab's back corners come from a side quad, whose edges also set where the slab and
 * the bottom of the cabinet front go. A loop lays the doors out left to right, placing each from
 * the previous one. Panels and knobs are kept in a second list, so all doors are added before any
 * panel or knob.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Vector;

/**
 * Provides a simulated kitchen countertop with cabinet doors for the TA Safe House project.
 */
public final class Countertop extends Furniture
{
    public Countertop()
    {
        super(RoomFurnishing.RoomType.KITCHEN);
    }
    
    
    @Override
    int getZIndex()
    {
        return 2;
    }
    
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(90d, 49d);
        cShape.setLocation(45d, (House.getDefaultRoomDimension().getHeight() - 68.45));
        
        // counter side
        Point2D.Double[] counterSidePoints = 
                                    {
                                        new Point2D.Double(28.9d, 19.55d),
                                        new Point2D.Double(28.9d, 53.55d),
                                        new Point2D.Double(40.8d, 39.1d),
                                        new Point2D.Double(40.8d, 5.1d)
                                    };
        
        // The side quad spans x 28.9 to 40.8 and y 5.1 to 53.55; its edges anchor the slab's
        // location and the cabinet's bottom.
        CustomShape counterSide = new CustomShape(counterSidePoints);
        counterSide.setLocation(0d, 0d);
        counterSide.setAlpha(120);
        
        // top slab
        Point2D.Double[] topSlabPoints = 
                                    {
                                        counterSidePoints[0],
                                        counterSidePoints[3],
                                        new Point2D.Double(108d, counterSidePoints[3].y),
                                        new Point2D.Double(119d, counterSidePoints[0].y)
                                    };

        // The slab reuses the side's two top corners as its left end and extends them to x 108 at
        // the back and 119 at the front.
        CustomShape topSlab = new CustomShape(topSlabPoints);
        topSlab.setLocation(counterSide.getLeft(), counterSide.getTop());
        topSlab.setFillGradient(new Color(235, 235, 235), Color.white, true);
        
        // top front edge
        Rectangle frontEdge = new Rectangle();
        // Width 119 - 28.9 = 90.1 is the slab's front edge length, so this edge and the cabinet
        // under it run the slab's full width.
        frontEdge.setSize((topSlabPoints[3].x - topSlabPoints[0].x), 4d);
        frontEdge.setLocation(topSlab.getLeft(), topSlab.getBottom());
        frontEdge.setFillColor(Color.white);
        
        // counter slab front (with gradient shading)
        Rectangle cabinetFrame = new Rectangle();
        cabinetFrame.setWidth(frontEdge.getWidth());
        // The cabinet fills from the front edge's bottom down to the side quad's bottom.
        cabinetFrame.setHeight(counterSide.getBottom() - frontEdge.getBottom());
        cabinetFrame.setLocation(frontEdge.getLeft(), frontEdge.getBottom());
        cabinetFrame.setFillGradient(new Color(133, 94, 66), new Color(151, 104, 79), true);
        
        // doorFrames holds only the outer frames, so each door can read the one before it;
        // frameParts collects the panels and knobs.
        Vector<BasicShape> doorFrames = new Vector<BasicShape>();
        Vector<BasicShape> frameParts = new Vector<BasicShape>();
        
        for (int i = 0; i < 4; i++)
        {
            // cabinet door frame 
            Rectangle outerFrame = new Rectangle();
            // Each door is 20 wide and 88% of the cabinet height, and the 0.5 added to its centre
            // shifts it slightly down.
            outerFrame.setSize(20d, (cabinetFrame.getHeight() * 0.88d));
            outerFrame.setCenterY(cabinetFrame.getCenterY() + 0.5d);
            
            // if first door
            if (i == 0)
            {
                outerFrame.setX(cabinetFrame.getLeft() + 2d);                
            }
            else
            {
                // Gaps alternate: door 1 gets 1.5, door 2 gets 3.5 and door 3 gets 1.5; with door
                // 0 at 2 in, the doors end at 2 + 4 * 20 + 6.5 = 88.5, leaving 1.6 of the 90.1
                // width on the right and pairing doors 0-1 and 2-3 across the narrow gaps.
                double gapSpace = 2.5d;
                
                if (i % 2 == 0)
                {
                    gapSpace += 1d;
                }
                else
                {
                    gapSpace -= 1d;
                }

                // Door i - 1 is read from doorFrames, so each pass must add its frame before the
                // next pass runs.
                outerFrame.setX
                                (
                                         (doorFrames.elementAt(i - 1).getX() + 
                                          doorFrames.elementAt(i - 1).getWidth()  +  gapSpace)
                                );
            }
            
            // Zero fill alpha makes the fill transparent, so the cabinet gradient shows through
            // the door; the panel below does the same.
            outerFrame.setFillAlpha(0);
            doorFrames.add(outerFrame);
            
            // panel (recessed frame)
            Rectangle innerFrame = new Rectangle();
            // The panel is 15 wide and 0.8 * 0.88 = 70.4% of the cabinet height, centred on its
            // door.
            innerFrame.setSize((outerFrame.getWidth() * 0.75d), (outerFrame.getHeight() * 0.8d));
            innerFrame.setCenterLocation(outerFrame.getCenterX(), outerFrame.getCenterY());
            innerFrame.setFillAlpha(0);
            frameParts.add(innerFrame);

            // knob
            Ellipse knob = new Ellipse();
            knob.setSize(2.2d, 2.2d);
            knob.setCenterY(innerFrame.getCenterY());

            // place the knob at alternating ends of the frames
            if (i % 2 == 0) // even
            {
                // Even doors (0, 2) get the knob 2 in from the panel's right edge and odd doors
                // (1, 3) 2 in from its left, so each pair's knobs face each other across the 1.5
                // gap.
                knob.setX(innerFrame.getRight() - knob.getWidth() - 2d);
            }
            else
            {
                knob.setX(innerFrame.getLeft() + 2d);
            }

            knob.setFillColor(Color.darkGray);            
            frameParts.add(knob);
        }
                
        // The slab, edge and cabinet go in first, then all door frames, then every panel and knob.
        cShape.add(topSlab);
        cShape.add(frontEdge);
        cShape.add(cabinetFrame);
        
        for (BasicShape doorFrame : doorFrames)
            cShape.add(doorFrame);
        
        for (BasicShape part : frameParts)
            cShape.add(part);
        
        return cShape;
    }
}

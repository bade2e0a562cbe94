/*
 * Builds a kitchen dishwasher as a 40 by 49 composite, placed 16 units from the room's right edge
 * and 19.45 above its bottom. It draws a box in a simple 3D view. A front rectangle is offset from
 * an equal back rectangle, and a top quad and a side quad join their matching edges. A control bar
 * with three buttons and a dial runs along the front's top. Every later piece is placed from the
 * front's and back's corners, so those two must be set first.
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
 * Provides a simulated kitchen dishwasher.
 */
public final class Dishwasher extends Furniture
{
    public Dishwasher()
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
        cShape.setSize(40d, 49d);
        // x = room width - 40 - 16 keeps the right edge 16 units in from the room's right side.
        cShape.setX(House.getDefaultRoomDimension().getWidth() - cShape.getWidth() - 16d);
        cShape.setY(House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 19.45);        

        Rectangle back = new Rectangle();
        back.setSize(29d, 34d);
        back.setFillColor(Color.lightGray);
        
        Rectangle front = new Rectangle();
        front.setSize(back.getWidth(), back.getHeight());
        // The front is offset 11 right and 15 down from the back; with the back at the origin it
        // spans x 11 to 40 and y 15 to 49, filling the composite's 40 by 49 size.
        front.setLocation(back.getX() + 11d, back.getY() + 15d);
        front.setFillColor(Color.white);
        
        // The top quad joins the back's top edge to the front's top edge, giving the lid seen from
        // above.
        Point2D.Double[] topPoints = 
                                    {
                                        new Point2D.Double(back.getLeft(), back.getTop()),
                                        new Point2D.Double(back.getRight(), back.getTop()),
                                        new Point2D.Double(front.getRight(), front.getTop()),
                                        new Point2D.Double(front.getLeft(), front.getTop())
                                    };
        
        CustomShape top = new CustomShape(topPoints);
        top.setFillColor(Color.white);
        
        // The side quad joins the back's left edge to the front's left edge.
        Point2D.Double[] sidePoints = 
                                    {
                                        new Point2D.Double(back.getLeft(), back.getTop()),
                                        new Point2D.Double(back.getLeft(), back.getBottom()),
                                        new Point2D.Double(front.getLeft(), front.getBottom()),
                                        new Point2D.Double(front.getLeft(), front.getTop())
                                    };

        CustomShape side = new CustomShape(sidePoints);
        side.setFillColor(Color.darkGray);
        
        // front control bar
        Rectangle controlBar = new Rectangle();
        // The bar spans the front's full 29-unit width across its top 9 units.
        controlBar.setSize(front.getWidth(), 9d);
        controlBar.setLocation(front.getLeft(), front.getTop());
        controlBar.setColor(Color.darkGray);
        
        Rectangle button1 = new Rectangle();
        // Each button is 1.5 wide and 70% of the 9-unit bar (6.3), starting 1 below the bar's top;
        // with 1.5-unit gaps, their left edges fall 4, 7 and 10 from the bar's left.
        button1.setSize(1.5d, (controlBar.getHeight() * 0.7d));
        button1.setLocation(controlBar.getLeft() + 4d, controlBar.getTop() + 1d);
        button1.setColor(Color.white);
        
        Rectangle button2 = new Rectangle();
        button2.setSize(button1.getWidth(), button1.getHeight());
        button2.setLocation(button1.getRight() + 1.5d, button1.getTop());
        button2.setColor(Color.white);
        
        Rectangle button3 = new Rectangle();
        button3.setSize(button1.getWidth(), button1.getHeight());
        button3.setLocation(button2.getRight() + 1.5d, button2.getTop());
        button3.setColor(Color.white);        
        
        Ellipse dial = new Ellipse();
        // The dial is 60% of the bar height, 5.4 across, placed 2 in from the bar's right end and
        // 0.7 below the buttons' top.
        dial.setSize((controlBar.getHeight() * .6d), (controlBar.getHeight() * .6d));
        dial.setLocation(controlBar.getRight() - dial.getWidth() - 2d, button3.getTop() + 0.7d);
        dial.setColor(Color.white);        
        
        // The front and its controls are added before the top and side quads.
        cShape.add(front);
        cShape.add(controlBar);
        cShape.add(button1);
        cShape.add(button2);
        cShape.add(button3);
        cShape.add(dial);
        cShape.add(top);
        cShape.add(side);
        
        return cShape;
    }
}

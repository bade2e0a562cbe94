/*
 * Defines a bathroom-only piece of furniture and draws it as a small cabinet with a sink basin,
 * two faucet knobs, a faucet stem and two cabinet doors. The constructor ties it to
 * RoomType.BATHROOM, and getZIndex returns 2, which BasicRoom uses to sort its furnishings in
 * ascending order before adding their visuals to the room. getVisual builds every part from fixed
 * coordinates inside a 39 by 49 composite; BasicRoom then multiplies the result's width and height
 * by the house scale.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

public final class BathroomSink extends Furniture {
	public BathroomSink()
	{
		super(RoomType.BATHROOM);
	}
	int getZIndex() 
	{
		return 2;
	}
	BasicShape getVisual()
	{
		CompositeShape cShape = new CompositeShape();
		// With a default room height H, the composite spans y from H-55 to H-6, leaving a 6-unit
		// margin above the room's bottom edge.
		cShape.setSize(39,49);
		cShape.setLocation(5,House.getDefaultRoomDimension().getHeight()-55);
		
		// farEdge is never added to the composite; it only supplies the corners used to build the
		// top and the front edge.
		Rectangle farEdge = new Rectangle();
		farEdge.setSize(20,24);
		farEdge.setLocation(19,0);
		
		Rectangle nearEdge = new Rectangle();
		nearEdge.setSize(farEdge.getWidth(),farEdge.getHeight());
		// The near edge lies 19 units left and 25 units below the far edge, so its top-left corner
		// is (0, 25) and it fills x 0..20, y 25..49.
		nearEdge.setLocation(farEdge.getX()-19,farEdge.getY()+25);
		nearEdge.setFillGradient(new Color(133,94,66),new Color(151,104,79), true);
				
		Point2D.Double[] topPoints = new Point2D.Double[4];
		topPoints[0] = new Point2D.Double(farEdge.getLeft(),farEdge.getTop());
		topPoints[1] = new Point2D.Double(farEdge.getRight(),farEdge.getTop());
		topPoints[2] = new Point2D.Double(nearEdge.getRight(),nearEdge.getTop());
		topPoints[3] = new Point2D.Double(nearEdge.getLeft(),nearEdge.getTop());
		CustomShape top = new CustomShape(topPoints);
		top.setFillGradient(new Color(225,225,225),Color.white,true);
		
		Point2D.Double[] frontEdgePoints = new Point2D.Double[4];
		// Joins the far edge's right side (x 39) to the near edge's right side (x 20), forming the
		// slanted face that the doors sit on.
		frontEdgePoints[0] = new Point2D.Double(farEdge.getRight(),farEdge.getTop());
		frontEdgePoints[1] = new Point2D.Double(farEdge.getRight(),farEdge.getBottom());
		frontEdgePoints[2] = new Point2D.Double(nearEdge.getRight(),nearEdge.getBottom());
		frontEdgePoints[3] = new Point2D.Double(nearEdge.getRight(),nearEdge.getTop());
		CustomShape frontEdge = new CustomShape(frontEdgePoints);
		frontEdge.setFillGradient(new Color(133,94,66),new Color(151,104,79), true);
		
		Rectangle doorNearSide = new Rectangle();
		doorNearSide.setSize(nearEdge.getWidth()*.7,nearEdge.getHeight()*.7);
		// Near edge centre (10, 37) plus the offset gives a 14 by 16.8 rectangle centred at (16.5,
		// 33.6); the far side is centred at (22.5, 26).
		doorNearSide.setCenterLocation(nearEdge.getCenterX()+6.5,nearEdge.getCenterY()-3.4);
		
		Rectangle doorFarSide = new Rectangle();
		doorFarSide.setSize(doorNearSide.getWidth(),doorNearSide.getHeight());
		doorFarSide.setCenterLocation(nearEdge.getCenterX()+12.5,nearEdge.getCenterY()-11.0);
		
		Point2D.Double[] doorPoints = new Point2D.Double[4];
		doorPoints[0] = new Point2D.Double(doorFarSide.getRight(),doorFarSide.getTop());
		doorPoints[1] = new Point2D.Double(doorFarSide.getRight(),doorFarSide.getBottom());
		doorPoints[2] = new Point2D.Double(doorNearSide.getRight(),doorNearSide.getBottom());
		doorPoints[3] = new Point2D.Double(doorNearSide.getRight(),doorNearSide.getTop());

		CustomShape doorFrame1 = new CustomShape(doorPoints);
		// A fill alpha of 0 makes the door fill fully transparent.
		doorFrame1.setFillAlpha(0);
		
		CustomShape doorFrame2 = new CustomShape(doorPoints);
		doorFrame2.setFillAlpha(0);
		// The second door is the same quadrilateral shifted 1.5 units right of the first and 10
		// units up.
		doorFrame2.setLocation(doorFrame1.getRight()+1.5,doorFrame1.getTop()-10);
		
		Ellipse doorKnob1 = new Ellipse();
		doorKnob1.setSize(1.5,1.5);
		doorKnob1.setX(doorFrame1.getRight()-doorKnob1.getWidth()-1);
		doorKnob1.setCenterY(doorFrame1.getCenterY());

		Ellipse doorKnob2 = new Ellipse();
		doorKnob2.setSize(doorKnob1.getWidth(),doorKnob1.getHeight());
		doorKnob2.setX(doorFrame2.getLeft()+1);
		doorKnob2.setCenterY(doorKnob1.getCenterY()-6);
		
		// The basin reuses the top's corner points at half size, 7 units in from the top's left
		// and centred on it vertically.
		CustomShape sinkEdge = new CustomShape(topPoints);
		sinkEdge.setSize(sinkEdge.getWidth()*0.5,sinkEdge.getHeight()*0.5);
		sinkEdge.setX(top.getLeft()+7);
		sinkEdge.setCenterY(top.getCenterY());
		sinkEdge.setFillColor(Color.lightGray);
		
		Ellipse faucetKnob1 = new Ellipse();
		faucetKnob1.setSize(1.5,1.5);
		faucetKnob1.setLocation(sinkEdge.getLeft()-faucetKnob1.getWidth()+3.6,sinkEdge.getBottom()-6);

		Ellipse faucetKnob2 = new Ellipse();
		faucetKnob2.setSize(faucetKnob1.getWidth(),faucetKnob1.getHeight());
		faucetKnob2.setLocation(sinkEdge.getLeft()-faucetKnob2.getWidth()+6.2,sinkEdge.getTop()+2);
		
		double stemLength = 5;
		Point2D.Double[] stemPoints = new Point2D.Double[4];
		stemPoints[0] = new Point2D.Double(faucetKnob1.getCenterX(),faucetKnob1.getTop()-1);
		stemPoints[1] = new Point2D.Double(faucetKnob2.getCenterX(),faucetKnob2.getBottom()+1);
		// The stem runs from just above the lower knob to just below the upper knob, then extends
		// stemLength units to the right to form a quadrilateral.
		stemPoints[2] = new Point2D.Double(stemPoints[1].x+stemLength,stemPoints[1].y);
		stemPoints[3] = new Point2D.Double(stemPoints[0].x+stemLength,stemPoints[0].y);
		CustomShape faucetStem = new CustomShape(stemPoints);
		
		cShape.add(nearEdge);
		cShape.add(top);
		cShape.add(frontEdge);
		cShape.add(sinkEdge);
		cShape.add(faucetKnob1);
		cShape.add(faucetKnob2);
		cShape.add(faucetStem);
		cShape.add(doorFrame1);
		cShape.add(doorFrame2);
		cShape.add(doorKnob1);
		cShape.add(doorKnob2);
		
		
		return cShape;
		
	}
}

/*
 * Builds the bedroom chest of drawers as one composite shape in a slanted 3D view: a far and a
 * near rectangle form the back and front faces, custom polygons join their tops and left edges,
 * and three drawer fronts are stacked down the side. Almost every coordinate is derived from
 * farRect and nearRect, so moving or resizing those two moves most of the rest. Each call to
 * getVisual builds a new shape and sets no fields.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

public final class Drawers extends Furniture {
	public Drawers() {
		super(RoomType.BEDROOM);
	}
	
	@Override
	int getZIndex() {
		// Returns 0, lower than the 1 that FloorLamp returns.
		return 0;
	}

	@Override
	BasicShape getVisual() {
		CompositeShape cShape = new CompositeShape();

		cShape.setSize(50, 56);
		cShape.setLocation(110, 85);
		Rectangle farRect = new Rectangle();
		farRect.setSize(30, 45);
		farRect.setLocation(14, 0);
		farRect.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Rectangle nearRect = new Rectangle();
		nearRect.setSize(farRect.getWidth(), farRect.getHeight());
		// The near face is the far face shifted 8 right and 12 down, which gives the depth; with
		// farRect at (14, 0) and 30 wide, it lands at (22, 12) and its top edge runs from x 22 to
		// 52.
		nearRect.setLocation(farRect.getX() + 8, farRect.getY() + 12);
		nearRect.setFillColor(new Color(160, 100, 35));

		// 4 points that create custom shape of top of drawers
		Point2D.Double[] topPoints = new Point2D.Double[4];
		// The top joins the far top edge to the near top edge, with both left corners pushed 4
		// left: (10, 0), (44, 0), (52, 12), (18, 12) with the values above.
		topPoints[0] = new Point2D.Double(farRect.getLeft() - 4,
				farRect.getTop());
		topPoints[1] = new Point2D.Double(farRect.getRight(), farRect.getTop());
		topPoints[2] = new Point2D.Double(nearRect.getRight(),
				nearRect.getTop());
		topPoints[3] = new Point2D.Double(nearRect.getLeft() - 4,
				nearRect.getTop());
		CustomShape top = new CustomShape(topPoints);
		top.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Rectangle topNear = new Rectangle();
		// A 4-high strip across the near top, 4 wider than the face and starting at (18, 12), so
		// it meets the top polygon's near left corner.
		topNear.setSize(farRect.getWidth() + 4, 4);
		topNear.setLocation(nearRect.getLeft() - 4, nearRect.getTop());
		topNear.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Point2D.Double[] frontEdgePoints = new Point2D.Double[4];
		// A slanted 4-high band from (10, 0)-(10, 4) at the back to (18, 12)-(18, 16) at the
		// front; drawers 1, 2 and 3 take their left x from this band.
		frontEdgePoints[0] = new Point2D.Double(farRect.getLeft() - 4,
				farRect.getTop());
		frontEdgePoints[1] = new Point2D.Double(farRect.getLeft() - 4,
				farRect.getTop() + 4);
		frontEdgePoints[2] = new Point2D.Double(nearRect.getLeft() - 4,
				nearRect.getTop() + 4);
		frontEdgePoints[3] = new Point2D.Double(nearRect.getLeft() - 4,
				nearRect.getTop());
		CustomShape frontEdge = new CustomShape(frontEdgePoints);
		frontEdge.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		// Rows step by drawerHeight + drawerGap, so drawers 1, 2 and 3 cover offsets 4 to 15, 15
		// to 30 and 30 to 45 below the face tops, and the last one ends at the bottom of the
		// 45-high faces.
		int drawerHeight = 11;
		int drawerGap = 4;
		Point2D.Double[] drawer1Points = new Point2D.Double[4];
		drawer1Points[0] = new Point2D.Double(frontEdge.getLeft() + 2,
				farRect.getTop() + drawerGap);
		drawer1Points[1] = new Point2D.Double(frontEdge.getLeft() + 2,
				farRect.getTop() + drawerHeight + drawerGap);
		drawer1Points[2] = new Point2D.Double(nearRect.getLeft() - 2,
				nearRect.getTop() + drawerHeight + drawerGap);
		drawer1Points[3] = new Point2D.Double(nearRect.getLeft() - 2,
				nearRect.getTop() + drawerGap);
		CustomShape drawer1 = new CustomShape(drawer1Points);
		drawer1.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Rectangle drawer1near = new Rectangle();
		drawer1near.setSize(2, 11);
		drawer1near.setLocation(drawer1.getRight(), nearRect.getLeft() - 6);
		drawer1near.setFillGradient(new Color(160, 85, 0),
				new Color(160, 120, 70), true);

		Point2D.Double[] drawer2Points = new Point2D.Double[4];
		// Drawer 2 uses -4 and -8 where drawers 1 and 3 use +2 and -2, so its front sits 6 further
		// left than theirs at both ends.
		drawer2Points[0] = new Point2D.Double(frontEdge.getLeft() - 4,
				farRect.getTop() + drawerGap + drawerHeight);
		drawer2Points[1] = new Point2D.Double(frontEdge.getLeft() - 4,
				farRect.getTop() + 2 * (drawerHeight + drawerGap));
		drawer2Points[2] = new Point2D.Double(nearRect.getLeft() - 8,
				nearRect.getTop() + 2 * (drawerHeight + drawerGap));
		drawer2Points[3] = new Point2D.Double(nearRect.getLeft() - 8,
				nearRect.getTop() + drawerGap + drawerHeight);
		CustomShape drawer2 = new CustomShape(drawer2Points);
		drawer2.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Rectangle drawer2near = new Rectangle();
		drawer2near.setSize(-(drawer2.getLeft() - farRect.getLeft()),
				drawerHeight - 3);
		drawer2near
				.setLocation(drawer2.getRight(), drawer2.getBottom() - drawerHeight + 3);
		drawer2near.setFillGradient(new Color(160, 85, 0),
				new Color(160, 120, 70), true);

		// drawer 2 back edge
		Rectangle drawer2far = new Rectangle();
		drawer2far.setSize(20, drawerHeight);
		drawer2far.setLocation(drawer2.getLeft(), drawer1.getBottom() - 8);
		drawer2far.setFillGradient(new Color(160, 85, 0),
				new Color(160, 120, 70), true);

		Rectangle d2near = new Rectangle();
		d2near.setSize(2, drawerHeight + 5);
		d2near.setLocation(drawer2.getRight(), drawer1.getBottom());
		d2near.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Point2D.Double[] d2topPoints = new Point2D.Double[4];
		d2topPoints[0] = new Point2D.Double(drawer2.getLeft(),
				drawer2.getTop());
		d2topPoints[1] = new Point2D.Double(drawer2.getLeft() + 2,
				drawer2.getTop());
		d2topPoints[2] = new Point2D.Double(drawer2.getRight() + 2,
				drawer2.getBottom() - drawerHeight);
		d2topPoints[3] = new Point2D.Double(drawer2.getRight(),
				drawer2.getBottom() - drawerHeight);
		CustomShape d2top = new CustomShape(d2topPoints);
		d2top.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Point2D.Double[] drawer3Points = new Point2D.Double[4];
		// 2 * drawerGap + 2 * drawerHeight equals 2 * (drawerHeight + drawerGap), so drawer 3
		// starts exactly where drawer 2 ends and reuses drawer 1's x offsets.
		drawer3Points[0] = new Point2D.Double(frontEdge.getLeft() + 2,
				farRect.getTop() + 2 * drawerGap + 2 * drawerHeight);
		drawer3Points[1] = new Point2D.Double(frontEdge.getLeft() + 2,
				farRect.getTop() + 3 * (drawerHeight + drawerGap));
		drawer3Points[2] = new Point2D.Double(nearRect.getLeft() - 2,
				nearRect.getTop() + 3 * (drawerHeight + drawerGap));
		drawer3Points[3] = new Point2D.Double(nearRect.getLeft() - 2,
				nearRect.getTop() + 2 * drawerGap + 2 * drawerHeight);
		CustomShape drawer3 = new CustomShape(drawer3Points);
		drawer3.setFillGradient(new Color(160, 85, 0), new Color(160, 120, 70),
				true);

		Rectangle drawer3near = new Rectangle();
		drawer3near.setSize(2, drawerHeight + 3);
		drawer3near.setLocation(drawer3.getRight(), nearRect.getTop() + 2
				* drawerGap + 2 * drawerHeight);
		drawer3near.setFillGradient(new Color(160, 85, 0),
				new Color(160, 120, 70), true);

		// The far face and drawer 2's back edge are added first, then the near face and the drawer
		// parts; every gradient part shares the same brown pair, and only nearRect has a solid
		// fill.
		cShape.add(farRect);
		cShape.add(drawer2far);
		cShape.add(nearRect);
		cShape.add(top);
		cShape.add(topNear);
		cShape.add(drawer1);
		cShape.add(drawer3);
		cShape.add(frontEdge);
		cShape.add(drawer2);
		cShape.add(drawer2near);
		cShape.add(d2near);
		cShape.add(d2top);
		cShape.add(drawer1near);
		cShape.add(drawer3near);

		return cShape;
	}
}

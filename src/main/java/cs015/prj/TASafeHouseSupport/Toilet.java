package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.RoundRectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Class Toilet creates graphical representation of an ordinary toilet. Has a
 * room type of BATHROOM.
 * 
 */
public final class Toilet extends Furniture {

   /**
    * Explicit constructor calls superclass constructor with default RoomType
    * parameter.
    */
   public Toilet() {
      super(RoomType.BATHROOM);
   }

   @Override
   int getZIndex() {
      return 0;
   }

   @Override
   BasicShape getVisual() {

      // Creates main shape of the toilet
      CompositeShape cShape = new CompositeShape();
      // The toilet's parts are measured from this 75-unit height before the final 0.75 scaling.
      cShape.setSize(43, 75);

      // Creates toilet base
      Point2D.Double[] basePoints = new Point2D.Double[4];
      // The base is a trapezoid from the floor at y 75 up to y 55, 10 wide at the bottom and 20 at
      // the top.
      basePoints[0] = new Point2D.Double(20, cShape.getHeight());
      basePoints[1] = new Point2D.Double(30, cShape.getHeight());
      basePoints[2] = new Point2D.Double(35, cShape.getHeight() - 20);
      basePoints[3] = new Point2D.Double(15, cShape.getHeight() - 20);
      CustomShape base = new CustomShape(basePoints);
      base.setFillColor(Color.DARK_GRAY);

      // Creates bowl part of the toilet
      Ellipse bowl = new Ellipse();
      bowl.setSize(30, 20);
      bowl.setLocation(10, cShape.getHeight() - 35);
      bowl.setFillColor(Color.LIGHT_GRAY);

      // Creates toilet seat
      Ellipse seat = new Ellipse();
      seat.setSize(30, 20);
      // The seat sits 5 above the bowl (y 35 against 40), so the bowl shows below it.
      seat.setLocation(10, cShape.getHeight() - 40);
      seat.setFillColor(Color.WHITE);

      // Creates hole inside the toilet bowl
      Ellipse hole = new Ellipse();
      hole.setSize(15, 10);
      hole.setLocation(17.5, cShape.getHeight() - 35);
      hole.setFillColor(Color.LIGHT_GRAY);

      // Creates toilet lid
      Ellipse lid = new Ellipse();
      lid.setSize(27, 36);
      // seat.getTop() - 34 puts the lid's top at y 1, leaving its lower part over the seat.
      lid.setLocation(11.5, seat.getTop() - 34);
      lid.setFillColor(Color.WHITE);

      // Creates front tank of the toilet
      RoundRectangle boxFront = new RoundRectangle();
      boxFront.setSize(34, 40);
      // The tank starts 15 below the lid's top, at y 16, so the lid overlaps it.
      boxFront.setLocation(8, lid.getTop() + 15);
      boxFront.setArc(5, 10);
      boxFront.setFillColor(Color.LIGHT_GRAY);
      boxFront.setBorderWidth(1);
      boxFront.setBorderColor(Color.LIGHT_GRAY);

      // Creates top of the tank
      Point2D.Double[] topPoints = new Point2D.Double[4];
      // Tank top corners come from boxFront's bounds: inset 1 at the front edge, 5 at the back, 7
      // deep.
      topPoints[0] = new Point2D.Double(boxFront.getLeft() + 1, boxFront.getTop());
      topPoints[1] = new Point2D.Double(boxFront.getRight() - 1, boxFront.getTop());
      topPoints[2] = new Point2D.Double(boxFront.getRight() - 5, boxFront.getTop() - 7);
      topPoints[3] = new Point2D.Double(boxFront.getLeft() + 5, boxFront.getTop() - 7);
      CustomShape boxTop = new CustomShape(topPoints);
      boxTop.setFillColor(Color.DARK_GRAY);

      // Creates flush handle
      RoundRectangle flushHandle = new RoundRectangle();
      flushHandle.setSize(10, 4);
      // The handle starts 7 left of the tank, at x 1, and sticks out past it.
      flushHandle.setLocation(boxFront.getLeft() - 7, boxFront.getTop() + 5);
      flushHandle.setArc(4, 3);
      flushHandle.setFillColor(Color.GRAY);

      // Adds all elements to the main shape
      cShape.add(boxFront);
      cShape.add(boxTop);
      cShape.add(flushHandle);

      cShape.add(base);
      cShape.add(bowl);
      cShape.add(lid);
      cShape.add(seat);
      cShape.add(hole);

      // Adjusts size and places the object against the wall
      cShape.setSize(cShape.getWidth() * .75, cShape.getHeight() * .75);
      // Centered 10 units left of the room's horizontal middle.
      cShape.setCenterX((House.getDefaultRoomDimension().getWidth() / 2) - 10);
      cShape.setY(House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 25);
      return cShape;
   }
}

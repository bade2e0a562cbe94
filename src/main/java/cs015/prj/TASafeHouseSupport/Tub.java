package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Class Tub creates graphical representation of a bathtub. Has a room type of
 * Bathroom.
 * 
 */
public final class Tub extends Furniture {

   /**
    * Default constructor for Tub. Calls superclass constructor (Furniture)
    * sending default room type to it.
    */
   public Tub() {
      super(RoomType.BATHROOM);
   }

   @Override
   int getZIndex() {
      return 0;
   }

   @Override
   BasicShape getVisual() {

      // Creates main shape for the bathtub
      CompositeShape cShape = new CompositeShape();
      cShape.setSize(57, 50);
      // The frame is placed first: 5 from the room's right edge and 7 from its bottom.
      cShape.setX(House.getDefaultRoomDimension().getWidth() - cShape.getWidth() - 5);
      cShape.setY(House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 7);

      // Creates rear face of the bathtub
      Rectangle outsideBack = new Rectangle();
      outsideBack.setSize(35, 20);
      outsideBack.setY(2);
      outsideBack.setFillColor(new Color(235, 235, 235));

      // Creates front face of the bathtub
      Rectangle outsideFront = new Rectangle();
      outsideFront.setSize(outsideBack.getWidth(), outsideBack.getHeight());
      // The front is the back moved by (22, 28): the back spans x 0 to 35 and y 2 to 22, the front
      // x 22 to 57 and y 30 to 50, so together they fill the 57 by 50 frame.
      outsideFront.setX(outsideBack.getX() + 22);
      outsideFront.setY(outsideBack.getY() + 28);
      outsideFront.setFillColor(new Color(235, 235, 235));

      // Creates side face of the tub
      Point2D.Double[] outsideSidePoints = new Point2D.Double[4];
      // Side and top faces join corners of the back and front rectangles, so they follow any
      // change made to those.
      outsideSidePoints[0] = new Point2D.Double(outsideBack.getLeft(), outsideBack.getTop());
      outsideSidePoints[1] = new Point2D.Double(outsideBack.getLeft(), outsideBack.getBottom());
      outsideSidePoints[2] = new Point2D.Double(outsideFront.getLeft(), outsideFront.getBottom());
      outsideSidePoints[3] = new Point2D.Double(outsideFront.getLeft(), outsideFront.getTop());
      CustomShape outsideSide = new CustomShape(outsideSidePoints);
      outsideSide.setFillColor(new Color(235, 235, 235));

      // Creates top face of the tub
      Point2D.Double[] outsideTopPoints = new Point2D.Double[4];
      outsideTopPoints[0] = new Point2D.Double(outsideBack.getLeft(), outsideBack.getTop());
      outsideTopPoints[1] = new Point2D.Double(outsideBack.getRight(), outsideBack.getTop());
      outsideTopPoints[2] = new Point2D.Double(outsideFront.getRight(), outsideFront.getTop());
      outsideTopPoints[3] = new Point2D.Double(outsideFront.getLeft(), outsideFront.getTop());
      CustomShape outsideTop = new CustomShape(outsideTopPoints);
      outsideTop.setFillColor(new Color(235, 235, 235));

      // Creates a smaller, inner top edge of the tub which slightly overlaps
      // the larger top above. The shape appropriately matches internal
      // dimensions of the tub, creating an inner area.
      CustomShape innerEdge = new CustomShape(outsideTopPoints);
      innerEdge.setSize(innerEdge.getWidth() * .75, innerEdge.getHeight() * .75);
      innerEdge.setCenterLocation(outsideTop.getCenterX(), outsideTop.getCenterY());
      innerEdge.setFillColor(Color.lightGray);

      // Creates horizontal stem of the faucet
      Point2D.Double[] faucetHorizontalStemPoints = new Point2D.Double[4];
      faucetHorizontalStemPoints[0] = new Point2D.Double(outsideTop.getCenterX() - 10, outsideTop.getTop() - 2);
      faucetHorizontalStemPoints[1] = new Point2D.Double(outsideTop.getCenterX() - 6, outsideTop.getTop() - 2);
      // Indices 3 and 2 are set out of line order. The array index sets vertex order, giving the
      // quad offsets (-10,-2), (-6,-2), (+1,+7), (-3,+7).
      faucetHorizontalStemPoints[3] = new Point2D.Double(outsideTop.getCenterX() + -3, outsideTop.getTop() + 7);
      faucetHorizontalStemPoints[2] = new Point2D.Double(outsideTop.getCenterX() + 1, outsideTop.getTop() + 7);
      CustomShape faucetHorizontalStem = new CustomShape(faucetHorizontalStemPoints);
      faucetHorizontalStem.setColor(Color.darkGray);

      // Creates vertical stem of the faucet
      Point2D.Double[] faucetVerticalStemPoints = new Point2D.Double[4];
      // The vertical stem is 2.5 wide and 6 tall. It shares its upper left corner with the
      // horizontal stem.
      faucetVerticalStemPoints[0] = new Point2D.Double(outsideTop.getCenterX() - 10, outsideTop.getTop() - 2);
      faucetVerticalStemPoints[1] = new Point2D.Double(outsideTop.getCenterX() - 10, outsideTop.getTop() + 4);
      faucetVerticalStemPoints[2] = new Point2D.Double(outsideTop.getCenterX() - 7.5, outsideTop.getTop() + 4);
      faucetVerticalStemPoints[3] = new Point2D.Double(outsideTop.getCenterX() - 7.5, outsideTop.getTop() - 2);
      CustomShape faucetVerticalStem = new CustomShape(faucetVerticalStemPoints);
      faucetVerticalStem.setColor(Color.darkGray);

      // Adds all elements to the main shape
      cShape.add(outsideBack);
      cShape.add(outsideFront);
      cShape.add(outsideSide);
      cShape.add(outsideTop);
      cShape.add(innerEdge);
      cShape.add(faucetVerticalStem);
      cShape.add(faucetHorizontalStem);
      return cShape;
   }
}

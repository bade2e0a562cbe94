package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;
import cs015.prj.TASafeHouse.support.gfx.shapes.RoundRectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Class Stove creates the visual graphical representation of a stove. This
 * furniture has a room type of KITCHEN.
 * 
 */
public final class Stove extends Furniture {

   /**
    * Default constructor calls superclass constructor with appropriate RoomType
    * parameter.
    */
   public Stove() {
      super(RoomType.KITCHEN);
   }

   @Override
   int getZIndex() {
      return 0;
   }

   @Override
   BasicShape getVisual() {

      // Creates main shape and sizes it
      CompositeShape cShape = new CompositeShape();
      // All parts below are laid out in this 49 by 67 frame; the whole result is scaled by 0.85 at
      // the end.
      cShape.setSize(49, 67);

      // Creates top face of stove
      Point2D.Double[] stoveTopPoints = new Point2D.Double[4];
      // The top face is a parallelogram: its front edge spans x 0 to 34, and its back edge spans x
      // 14 to 48, 17 units higher.
      stoveTopPoints[0] = new Point2D.Double(0, 23);
      stoveTopPoints[1] = new Point2D.Double(14, 6);
      stoveTopPoints[2] = new Point2D.Double(48, 6);
      stoveTopPoints[3] = new Point2D.Double(34, 23);
      CustomShape stoveTop = new CustomShape(stoveTopPoints);
      stoveTop.setFillColor(Color.lightGray);
      stoveTop.setY(10);

      // Creates front face of stove
      Rectangle stoveFront = new Rectangle();
      stoveFront.setFillColor(Color.lightGray);
      stoveFront.setSize(34, 40);
      // The front hangs from the top face's bottom edge, so stoveTop must be placed before this
      // line runs.
      stoveFront.setY(stoveTop.getBottom());

      // Creates side face of stove
      Point2D.Double[] stoveSidePoints = new Point2D.Double[4];
      stoveSidePoints[0] = new Point2D.Double(34, 23);
      stoveSidePoints[1] = new Point2D.Double(34, 63);
      stoveSidePoints[2] = new Point2D.Double(48, 46);
      stoveSidePoints[3] = new Point2D.Double(48, 6);
      CustomShape stoveSide = new CustomShape(stoveSidePoints);
      stoveSide.setFillColor(Color.lightGray);
      // The side's points line up with the top face's right corners (34 and 48), so both polygons
      // must change together.
      stoveSide.setLocation(stoveFront.getRight(), stoveTop.getTop());

      // Creates front of stove control panel
      Rectangle panelFront = new Rectangle();
      panelFront.setFillColor(Color.lightGray);
      panelFront.setSize(34, 10);
      // The panel front sits 8 above the stove top; the panel top is placed 2 higher still,
      // matching its own 2-unit depth.
      panelFront.setLocation(12, stoveTop.getTop() - 8);

      // Creates top of stove control panel
      Point2D.Double[] panelTopPoints = new Point2D.Double[4];
      panelTopPoints[0] = new Point2D.Double(0, 2);
      panelTopPoints[1] = new Point2D.Double(2, 0);
      panelTopPoints[2] = new Point2D.Double(36, 0);
      panelTopPoints[3] = new Point2D.Double(34, 2);
      CustomShape panelTop = new CustomShape(panelTopPoints);
      panelTop.setFillColor(Color.lightGray);
      panelTop.setLocation(panelFront.getLeft(), stoveTop.getTop() - 10);

      // Creates side of stove control panel
      Point2D.Double[] panelSidePoints = new Point2D.Double[4];
      panelSidePoints[0] = new Point2D.Double(0, 2);
      panelSidePoints[1] = new Point2D.Double(2, 0);
      panelSidePoints[2] = new Point2D.Double(2, 10);
      panelSidePoints[3] = new Point2D.Double(0, 12);
      CustomShape panelSide = new CustomShape(panelSidePoints);
      panelSide.setFillColor(Color.lightGray);
      panelSide.setLocation(panelFront.getRight(), stoveTop.getTop() - 10);

      // Creates front left burner
      Ellipse burner1 = new Ellipse();
      burner1.setSize(10, 3);
      // Back burners sit 6 higher and 5 further right than front burners, following the slant of
      // the top face.
      burner1.setLocation(8, 11 + stoveTop.getTop());

      // Creates front right burner
      Ellipse burner2 = new Ellipse();
      burner2.setSize(10, 3);
      burner2.setLocation(23, 11 + stoveTop.getTop());

      // Creates back left burner
      Ellipse burner3 = new Ellipse();
      burner3.setSize(10, 3);
      burner3.setLocation(13, 5 + stoveTop.getTop());

      // Creates back right burner
      Ellipse burner4 = new Ellipse();
      burner4.setSize(10, 3);
      burner4.setLocation(28, 5 + stoveTop.getTop());

      // Creates control knob
      Ellipse dial1 = new Ellipse();
      dial1.setSize(4, 4);
      // Dials are positioned from the panel's top, so moving panelFront moves them with it.
      dial1.setLocation(16, panelFront.getTop() + 3);

      // Creates control knob
      Ellipse dial2 = new Ellipse();
      dial2.setSize(4, 4);
      dial2.setLocation(23, panelFront.getTop() + 3);

      // Creates control knob
      Ellipse dial3 = new Ellipse();
      dial3.setSize(4, 4);
      dial3.setLocation(31, panelFront.getTop() + 3);

      // Creates control knob
      Ellipse dial4 = new Ellipse();
      dial4.setSize(4, 4);
      dial4.setLocation(38, panelFront.getTop() + 3);

      // Creates oven door
      Rectangle ovenDoor = new Rectangle();
      ovenDoor.setSize(34, 28);
      ovenDoor.setFillColor(Color.darkGray);
      ovenDoor.setLocation(0, stoveTop.getBottom() + 4);

      // Creates door handle of the oven
      RoundRectangle ovenHandle = new RoundRectangle();
      ovenHandle.setArc(3, 3);
      ovenHandle.setFillColor(Color.gray);
      ovenHandle.setSize(24, 3);
      ovenHandle.setLocation(5, stoveTop.getBottom() + 7);

      // Creates window of the oven
      RoundRectangle ovenWindow = new RoundRectangle();
      ovenWindow.setArc(4, 4);
      ovenWindow.setFillColor(Color.gray);
      ovenWindow.setSize(24, 14);
      ovenWindow.setLocation(5, stoveTop.getBottom() + 14);

      // Adds all objects to the main shape
      cShape.add(stoveTop);
      cShape.add(stoveFront);
      cShape.add(stoveSide);

      cShape.add(panelFront);
      cShape.add(panelTop);
      cShape.add(panelSide);

      cShape.add(burner1);
      cShape.add(burner2);
      cShape.add(burner3);
      cShape.add(burner4);

      cShape.add(dial1);
      cShape.add(dial2);
      cShape.add(dial3);
      cShape.add(dial4);

      cShape.add(ovenDoor);
      cShape.add(ovenHandle);
      cShape.add(ovenWindow);

      // Adjusts size, and places object against the wall
      cShape.setSize(cShape.getWidth() * .85, cShape.getHeight() * .85);
      // Placement must follow the scaling because it uses the scaled height; the bottom ends 20
      // above the room's height.
      cShape.setLocation(16, House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 20);
      return cShape;
   }
}

package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Class TableLamp creates a graphical representation of a table lamp. This
 * object creates a light source. The {@code lampShade} is colored differently
 * based on whether the lamp is illuminated or not. Object has a room type of
 * BEDROOM.
 * 
 */
public final class TableLamp extends LightSource {

   /**
    * Default constructor calls its superclass constructor with the RoomType of
    * BEDROOM. Sets default output level of the lamp.
    */
   public TableLamp() {
      super(RoomType.BEDROOM);
      // Set after the superclass constructor so this 0.3 replaces whatever value that constructor
      // left.
      _illuminatedOutputLevel = .3;
   }

   @Override
   int getZIndex() {
      return 1;
   }

   @Override
   BasicShape getVisual() {

      // Creates main shape
      CompositeShape cShape = new CompositeShape();
      cShape.setSize(20, 40);
      // The frame is placed first; its bottom ends 53 above the room's height. The parts below use
      // frame-relative numbers.
      cShape.setLocation(75, House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 53);

      // Creates base of the lamp
      Rectangle base = new Rectangle();
      // With a 40-high frame the base runs from y 37 to 40.
      base.setLocation(2, cShape.getHeight() - 3);
      base.setSize(16, 3);
      base.setFillColor(new Color(220, 180, 60));

      // Creates stand post of the lamp
      Rectangle post = new Rectangle();
      post.setSize(2, 25);
      post.setColor(new Color(220, 180, 60));
      // The post's height matches the offset, so it ends at the base's top, running from y 12 to
      // 37.
      post.setLocation(9, base.getTop() - 25);

      // Creates lamp shade trapezoidal shape
      Point2D.Double[] shadePoints = new Point2D.Double[4];
      shadePoints[0] = new Point2D.Double(0, 20);
      shadePoints[1] = new Point2D.Double(20, 20);
      shadePoints[2] = new Point2D.Double(17, 0);
      shadePoints[3] = new Point2D.Double(3, 0);
      CustomShape lampShade = new CustomShape(shadePoints);
      lampShade.setColor(new Color(235, 230, 170));
      lampShade.setLocation(0, 0);

      // Creates light bulb inside the lamp shade
      Ellipse bulb = new Ellipse();
      bulb.setSize(4, 7);
      bulb.setColor(Color.yellow);
      // base.getTop() - 29 puts the bulb at y 8 to 15, inside the shade's 0 to 20.
      bulb.setLocation(8, base.getTop() - 29);
      bulb.setFillAlpha(180);

      // Adjusts shade color based on whether the lamp is illuminated
      if (isIlluminated())
         lampShade.setColor(new Color(250, 250, 100, 100));
      else
         lampShade.setFillAlpha(255);

      // Adds appropriate objects to the main shape
      cShape.add(base);
      cShape.add(post);
      cShape.add(bulb);
      // The shade is added after the bulb.
      cShape.add(lampShade);
      return cShape;
   }
}

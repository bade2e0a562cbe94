/*
 * Defines the Car scene, which draws a fixed background with four recolourable layers (roof, body,
 * door, hood) on top of it. The layers are static TransparentImage objects shared by every Car,
 * and the inner classes Roof, Hood, Door and Body each recolour one of them and ask the shared
 * DrawingPanel to repaint. The static images read PaintShop.dp, so a PaintShop must be constructed
 * before this class is loaded.
 */
package cs015.labs.PaintShopSupport;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.lang.reflect.Method;

public class Car extends DisplayObject {
	  
  /**
   * Loaded at class initialisation through PaintShop.dp.getClass(), so a null dp at that moment
   * would throw.
   */
  static final Image car = ImageLoader.loadImage(PaintShop.dp.getClass(), "bg_car.gif");
  static final TransparentImage roof = new TransparentImage("roof_car.gif", PaintShop.dp, 400, 400);
  static final TransparentImage body = new TransparentImage("body_car.gif", PaintShop.dp, 400, 400);
  static final TransparentImage door = new TransparentImage("door_car.gif", PaintShop.dp, 400, 400);
  static final TransparentImage hood = new TransparentImage("hood_car.gif", PaintShop.dp, 400, 400);
  
  /**
   * Stays false until the reflective paint(Color) call succeeds, so a failed init is retried on
   * the next preview.
   */
  private boolean init = false;
  public Car() {
    super();
    layers.add(roof);
    layers.add(body);
    layers.add(door);
    layers.add(hood);
    
  }
   
  public String name() { return "Car"; }
  
  /**
   * Looks up a public paint(Color) on the runtime class and invokes it once with light blue (139,
   * 199, 253). If there is no such method, getMethod throws, the hint is printed and init stays
   * false.
   */
  public void init() {
    if(init) return;
    try {
      Class c = getClass();
      Method paintMethod = c.getMethod("paint", new Class[] { Color.class });
      paintMethod.invoke(this, new Object[] { new Color(139, 199, 253)});
      init = true;
    }
    catch(Exception e) {
      System.err.println("Your method must look like: public void paint(java.awt.Color newColor)");
    }
  }
  
  /**
   * Later draws cover earlier ones, so the door ends up above the hood, which differs from the
   * order of layers used for hit testing.
   */
  public void paint(Graphics2D g2d) {
    g2d.drawImage(car, 0, 0, PaintShop.dp);
    roof.paint(g2d);
    body.paint(g2d);
    hood.paint(g2d);
    door.paint(g2d);
  }
  
  /**
   * Writes to the static layer, so the new colour applies to every Car instance.
   */
  public class Roof {
    public void setColor(Color c) {
      roof.color = c;
      PaintShop.dp.repaint();
    }
  }
  
  public class Hood {
    public void setColor(Color c) {
      hood.color = c;
      PaintShop.dp.repaint();
    }
  }
  
  public class Door {
    public void setColor(Color c) {
      door.color = c;
      PaintShop.dp.repaint();
    }
  }
  
  public class Body {
    public void setColor(Color c) {
      body.color = c;
      PaintShop.dp.repaint();
    }
  }

    
}

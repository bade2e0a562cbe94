/*
 * Base type for a paintable scene: subclasses fill layers with their TransparentImage parts and
 * supply a name, an init step and their own drawing.
 */
package cs015.labs.PaintShopSupport;

import java.awt.Graphics2D;
import java.util.Vector;

public abstract class DisplayObject {
  protected Vector<TransparentImage> layers = new Vector<TransparentImage>();
  public abstract String name();
  public abstract void init();
  /**
   * True if any layer has an opaque pixel at (x, y); with no layers it returns false.
   */
  public final boolean contains(int x, int y) {
    for(int i = 0; i < layers.size(); i++) {
      if(layers.elementAt(i).contains(x, y)) return true;
    }
    return false;
  }
  public abstract void paint(Graphics2D g2d);

}

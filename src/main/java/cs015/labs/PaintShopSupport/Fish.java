/*
 * Defines the Fish scene: a background and two recolourable layers, nemo and marlin, held in
 * static fields shared by all instances. The inner classes Nemo and Marlin each set one layer's
 * colour and repaint PaintShop.dp, which must already exist when this class loads because the
 * static images use it.
 */
package cs015.labs.PaintShopSupport;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.lang.reflect.Method;

public class Fish extends DisplayObject {
	  
	  

	  static final Image bg = ImageLoader.loadImage(PaintShop.dp.getClass(), "bg_nemo.gif");
	  static final TransparentImage nemo = new TransparentImage("nemo_nemo.gif", PaintShop.dp, 400, 400);
	  static final TransparentImage marlin = new TransparentImage("marlin_nemo.gif", PaintShop.dp, 400, 400);
	  
	  
	  /**
	   * Set only after the reflective paint(Color) call succeeds, so a failing lookup is tried
	   * again on each init.
	   */
	  private boolean init = false;
	  /**
	   * Invokes a public paint(Color) found on the runtime class with orange-red (255, 51, 0); if
	   * it is missing, a usage hint is printed instead.
	   */
	  public void init() {
	    if(init) return;
	    try {
	      Class c = getClass();
	      Method paintMethod = c.getMethod("paint", new Class[] { Color.class });
	      paintMethod.invoke(this, new Object[] {  new Color(255, 51, 0)});
	      init = true;
	    }
	    catch(Exception e) {
	      System.err.println("Your method must look like: public void paint(java.awt.Color newColor)");
	    }
	  }
	  /**
	   * The background goes first, then nemo, then marlin, so marlin covers nemo where they
	   * overlap.
	   */
	  public void paint(Graphics2D g2d) {
	    g2d.drawImage(bg, 0, 0, PaintShop.dp);
	    nemo.paint(g2d);
	    marlin.paint(g2d);
	    
	  }
	  public Fish() {
	    super();
	    layers.add(nemo);
	    layers.add(marlin);
	    
	    
	  }
	  
	  public String name() { return "Fish"; }
	  
	  public class Nemo {
	    public void setColor(Color c) {
	      nemo.color = c;
	      PaintShop.dp.repaint();
	    }
	  }
	  
	  public class Marlin {
	    public void setColor(Color c) {
	      marlin.color = c;
	      PaintShop.dp.repaint();
	    }
	  }
	  
	  

	    
	}

/*
 * Defines the Incredibles scene: a background plus five character layers (jack, violet, dash, mr,
 * girl) kept in static fields shared by every instance. Each inner class (Violet, JackJack,
 * ElastiGirl, MrIncredible, Dash) sets the colour of one layer and repaints PaintShop.dp. Because
 * the static initialisers use PaintShop.dp, a PaintShop must be built before this class loads.
 */
package cs015.labs.PaintShopSupport;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.lang.reflect.Method;

public class Incredibles extends DisplayObject {
	  /**
	   * Loaded during static initialisation, so it depends on PaintShop.dp already being set.
	   */
	  static final Image inc = ImageLoader.loadImage(PaintShop.dp.getClass(), "bg_inc.gif");
	  	static final TransparentImage jack = new TransparentImage("jackjack_inc.gif", PaintShop.dp, 400, 400);
	    static final TransparentImage violet = new TransparentImage("violet_inc.gif", PaintShop.dp, 400, 400);
	    static final TransparentImage dash = new TransparentImage("dash_inc.gif", PaintShop.dp, 400, 400);
	    static final TransparentImage mr = new TransparentImage("mrIncredible_inc.gif", PaintShop.dp, 400, 400);
	  	static final TransparentImage girl = new TransparentImage("elastigirl_inc.gif", PaintShop.dp, 400, 400);
	  	
	    /**
	     * Guards init so the starting colour is applied only once, and only after a call that
	     * succeeds.
	     */
	    private boolean init = false;
	    public Incredibles() {
	      super();
	      layers.add(jack);
	      layers.add(violet);
	      layers.add(dash);
	      layers.add(mr);
	      layers.add(girl);
	    }
	
	  public String name() { return "Incredibles"; }

	  @Override
	  public void paint(Graphics2D g2d) {
	    // The layers are drawn in the same order they were added, so girl is drawn last and sits
	    // on top of the others.
	    g2d.drawImage(inc, 0, 0, PaintShop.dp);
	    jack.paint(g2d);
	    violet.paint(g2d);
	    dash.paint(g2d);
	    mr.paint(g2d);
	    girl.paint(g2d);
	  }
	  @Override
	  public void init() {
	    if(init) return;
	    try {
	      Class c = getClass();
	      Method paintMethod = c.getMethod("paint", new Class[] { Color.class });
	      paintMethod.invoke(this, new Object[] { Color.red } );
	      init = true;
	    }
	    catch(Exception e) {
	      System.err.println("Your method must look like: public void paint(java.awt.Color newColor)");
	    }
	  }

/**
 * Writes the static violet layer, so the colour is shared by all Incredibles instances.
 */
public class Violet {
    public void setColor(Color c) {
      violet.color = c;
      PaintShop.dp.repaint();
    }
}
public class JackJack {
    public void setColor(Color c) {
      jack.color = c;
      PaintShop.dp.repaint();
    }
}
public class ElastiGirl {
    public void setColor(Color c) {
      girl.color = c;
      PaintShop.dp.repaint();
    }
}
public class MrIncredible {
    public void setColor(Color c) {
      mr.color = c;
      PaintShop.dp.repaint();
    }
}
public class Dash {
	public void setColor(Color c) {
      dash.color = c;
      PaintShop.dp.repaint();
    }
}



}

/*
 * Holds one recolourable mask layer: an ARGB image loaded from a file, plus a same-sized copy that
 * paint fills with the current colour wherever the mask is opaque before drawing it at (x, y).
 * contains reports whether the mask is opaque at a point, and the scenes use it for hit testing.
 */
package cs015.labs.PaintShopSupport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class TransparentImage {
  public Color color;
  public int x, y;
  
  /**
   * image is the loaded mask and is only read. copy starts fully transparent and receives the
   * colour.
   */
  private BufferedImage image;
  private BufferedImage copy;
  private Component c;
  private int width, height;
  public TransparentImage(String filename, Component c, int width, int height) {
    image = ImageLoader.createBufferedImage(c, filename, width, height, BufferedImage.TYPE_INT_ARGB_PRE);
    this.c = c;
    this.width = width;
    this.height = height;
    color = Color.blue;
    y = 0;
    x = 0;
    copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
  }
  
  public void paint(Graphics2D g2d) {
    combineImage();
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
    g2d.setColor(color);
    g2d.drawImage(copy, x, y, c);
    
  }
  
  /**
   * Each pixel with a non-zero alpha is set to color's ARGB. For example, a mask pixel 0x80FF0000
   * has alpha 0x80 = 128 and takes the colour. Pixels with alpha 0 are never written, so they stay
   * transparent in copy.
   */
  private void combineImage() {
    for(int i = 0; i < width; i++) {
      for(int j = 0; j < height; j++) {
        int alpha = image.getRGB(i, j) >>> 24;
        if(alpha != 0 && copy != null && color != null) {
          copy.setRGB(i, j, color.getRGB());
        }
      }
    }
  }
  
  /**
   * A point outside the image makes getRGB throw, and this is reported as false, as is any alpha
   * of 0.
   */
  public boolean contains(int x, int y) {
    try {
      int alpha = image.getRGB(x, y) >>> 24;
      if(alpha != 0) return true;
      else return false;
    } catch(Exception e) {
      return false;
    }
    
  }
}

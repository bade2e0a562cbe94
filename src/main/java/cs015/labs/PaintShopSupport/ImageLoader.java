package cs015.labs.PaintShopSupport;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

// loads the images that are kept next to a class, in its package
public class ImageLoader {
  public static Image loadImage(Class<?> c, String filename) {
    try {
      // The file is found beside the given class, in its package. A read failure becomes an
      // unchecked exception that keeps the cause.
      return ImageIO.read(c.getResource(filename));
    } catch(IOException e) {
      throw new RuntimeException("Cannot read the image " + filename, e);
    }
  }
  
  // the named image, scaled to width x height, in a new image of that type
  public static BufferedImage createBufferedImage(Component c, String filename, int width, int height, int imageType) {
    BufferedImage image = new BufferedImage(width, height, imageType);
    Graphics2D g2d = image.createGraphics();
    // The image is loaded beside the component's class, not this one. It is stretched to fill the
    // whole new image.
    g2d.drawImage(loadImage(c.getClass(), filename), 0, 0, width, height, null);
    g2d.dispose();
    return image;
  }
}

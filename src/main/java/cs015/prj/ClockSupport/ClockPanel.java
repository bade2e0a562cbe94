package cs015.prj.ClockSupport;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * A Drawing Panel that represents the whole clock
 */ 
public class ClockPanel extends JPanel {
    //INSTANCE CONSTANTS
    private static final int NUMBER_WIDTH = 50;
    private static final int NUMBER_HEIGHT = 50;
    private static final int PANEL_WIDTH = 400;
    private static final int FRAME_THICKNESS = 10;
    private static final int NOTCH_RADIUS = 160;
    private static final int MIN_HAND_LEN = 150;
    private static final int HOUR_HAND_LEN = 120;

    private static final int SEC_HAND_LEN = 160;
    /**
     * 400 - 2 * 10 = 380, the diameter of the clock face inside the frame.
     */
    private static final int CLOCK_DIAMETER = PANEL_WIDTH - 2*FRAME_THICKNESS;
    private static final int CENTER_PIECE_DIAMETER = 28;
   
    
    //VISUAL BOOLEAN INSTANCE VARIABLES
    public boolean frame;
    public boolean numbers;
    public boolean hourHand;
    public boolean minuteHand;
    public boolean secondHand;
    public boolean on;
    public boolean display;
    
    // VECTORS FOR IMAGES
    private Color _transparentColor;
    private Vector<Point> _notchLocs;
    private Vector<BufferedImage> _numbers;
    private int _hr, _min, _sec;
    
    // BUFFEREDIMAGE FOR ANDY
    private BufferedImage _img;
    
    /**
     * Constructs a new ClockPanel with all of the boolean values for drawing
     * the clock set to false, a transparent color, a Vector of new notches and BufferedImage objects representing
     * the numbers around the perimeter of the clock, and picks up the current hour,
     * minute and second to use as the starting point for the updated time.
     */
    public ClockPanel() {
        
        setBackground(Color.green);
        // Reads the time before the first paint so the hands have values to draw.
        updateTime();
        display = false;
        on = false;
        secondHand = false;
        minuteHand = false;
        hourHand = false;
        numbers = false;
        frame = false;
        
        _transparentColor = new Color(0,0,0,0);
        // If andy.gif does not load, _img stays null.
        configureAndy();
        _notchLocs = new Vector<Point>();
        _numbers = new Vector<BufferedImage>();
        // All twelve number images must load. There is no null check for them as there is for
        // andy.gif.
        loadNumberImages();
        
        repaint();
        
        //Creation of these points will allow us to put the number images on the clock
        for(int i = 1 ; i < 13 ; i++) {
            _notchLocs.add(new Point((int) ((NOTCH_RADIUS*Math.cos(i*Math.PI/6 - (Math.PI/2)))
                    + PANEL_WIDTH/2 - NUMBER_WIDTH/2), ((int) ((NOTCH_RADIUS*Math.sin((i)*Math.PI/6 - (Math.PI/2))))
                            + PANEL_WIDTH/2 - NUMBER_HEIGHT/2)));
        }
        
        
    }
    
    /**
     * Tells the panel what to do when the repaint method is called
     * on the panel via the JPanel class.  Creates 2D graphics, does antialiasing, and draws
     * the frame of the clock and whatever hands and numbers are requested
     * @param g the Graphics object that is being implemented onto the panel
     */
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(Color.gray); // The border of the clockPanel
        g2d.fillRect(0,0,PANEL_WIDTH,PANEL_WIDTH); // Fills the background of the panel gray
        g2d.drawImage(_img, 0, 0, PANEL_WIDTH, PANEL_WIDTH, this);
        g2d.setColor(Color.black);
        g2d.setStroke(new BasicStroke(FRAME_THICKNESS)); // Will define new thickness of lines drawn
        g2d.drawOval(FRAME_THICKNESS, FRAME_THICKNESS, CLOCK_DIAMETER, CLOCK_DIAMETER);
        g2d.setColor(Color.white);
        if(numbers) {
            g2d.setColor(Color.red);
            for(int i = 0 ; i < 12 ; i++) {
                g2d.drawImage(_numbers.elementAt(i), _notchLocs.elementAt(i).x, _notchLocs.elementAt(i).y, 
                        NUMBER_WIDTH, NUMBER_HEIGHT, _transparentColor, this);
            }
        }
        // DRAW THE HOUR HAND
        if(hourHand) {
            g2d.setStroke(new BasicStroke(FRAME_THICKNESS - 3));
            g2d.setColor(Color.red);
            // Each hour is π/6, or 30 degrees. Minutes are added as a fraction, using float
            // division (/60f), so the hand moves between hours. At 3:30, 3.5 * 30 = 105 degrees,
            // which is halfway from 3 toward 4.
            g2d.drawLine(PANEL_WIDTH/2, PANEL_WIDTH/2, (int) ((HOUR_HAND_LEN*Math.cos((_hr+(_min/60f))
                    *Math.PI/6 - (Math.PI/2))) + PANEL_WIDTH/2), (int) (HOUR_HAND_LEN*
                            Math.sin((_hr+(_min/60f))*Math.PI/6 - (Math.PI/2)) + PANEL_WIDTH/2));
        }
        // DRAW THE MINUTE HAND
        if(minuteHand) {
            g2d.setStroke(new BasicStroke(FRAME_THICKNESS - 3));
            g2d.setColor(Color.red);
            // Each minute is π/30, or 6 degrees. The hand jumps once per minute with no fractional
            // seconds.
            g2d.drawLine(PANEL_WIDTH/2, PANEL_WIDTH/2, (int) ((MIN_HAND_LEN*Math.cos(_min
                    *Math.PI/30 - (Math.PI/2))) + PANEL_WIDTH/2), (int) (MIN_HAND_LEN*
                            Math.sin(_min*Math.PI/30 - (Math.PI/2)) + PANEL_WIDTH/2));
        }
        // DRAW THE SECOND HAND
        if(secondHand) {
            g2d.setStroke(new BasicStroke(FRAME_THICKNESS - 7));
            g2d.setColor(Color.blue);
            g2d.drawLine(PANEL_WIDTH/2, PANEL_WIDTH/2, (int) ((SEC_HAND_LEN*Math.cos(_sec
                    *Math.PI/30 - (Math.PI/2))) + PANEL_WIDTH/2), (int) 
                    (SEC_HAND_LEN*Math.sin(_sec*Math.PI/30 - (Math.PI/2)) + PANEL_WIDTH/2));
        }
        if(frame) {
            g2d.setColor(new Color(1.0f,0.8f,0.0f)); // this is currently gold
            // 380 / 2 + 10 - 14 = 186, so the 28-pixel disc spans 186 to 214 and is centered on
            // (200, 200), where the hands start.
            g2d.fillOval(CLOCK_DIAMETER/2 + FRAME_THICKNESS - CENTER_PIECE_DIAMETER/2
                    ,CLOCK_DIAMETER/2 + FRAME_THICKNESS
                    - CENTER_PIECE_DIAMETER/2,CENTER_PIECE_DIAMETER,CENTER_PIECE_DIAMETER);
        }
    }
    
    /**
     * Updates the time by utilizing the Calendar class to set an instance
     * variable for the current hour, minute and second.
     */
    public void updateTime() {
        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR is on a 12-hour scale, 0 to 11. Noon and midnight give 0, which points to
        // the top like 12.
        _hr = cal.get(Calendar.HOUR);
        _min = cal.get(Calendar.MINUTE);
        _sec = cal.get(Calendar.SECOND);
    }
    
    /**
     * Used to configure the buffered image of Andy so that it lines up
     * and is centered with the rest of the clock panel.
     */
    public void configureAndy() {
        BufferedImage bi = loadBufferedImage("andy.gif");
        if(bi == null) return; // just in case the file isn't found
        _img = bufferImage(bi.getScaledInstance(PANEL_WIDTH, PANEL_WIDTH, Image.SCALE_DEFAULT));
        
        int w = _img.getWidth(); // w = 400
        // r = 190, the same radius as the inside of the frame oval.
        int r = PANEL_WIDTH/2 - FRAME_THICKNESS;
        int c = w / 2; // center point (200,200)
        int white = new Color(255, 255, 255).getRGB(); // "outside" value
        // used for determining if a pixel is inside the circle.
        // if it is not, it will get replaced with white to make the image a circle
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < w; j++) {
                // Pixels farther than r from the center are painted white. Corner (0,0) gives 200²
                // + 200² = 80000 > 190² = 36100.
                if ((i-c)*(i-c) + (j-c)*(j-c) > r*r)
                    _img.setRGB(i, j, white);
            }
        }
    }
    
    /**
     * Buffers the image to scale it
     * @param image the Image object representing the Image retrieved from the file
     * @return the BufferedImage object that was buffered from the Image in the parameter
     */
    public BufferedImage bufferImage(Image image) {
        return bufferImage(image, BufferedImage.TYPE_INT_ARGB);
    }
    /**
     * Buffers the image to scale it by 
     * creating a new BufferedImage object that has the desired heights and widths
     * and then drawing the desired scaled-down Image onto it.
     * @param image the Image object that was retrieved from a file
     * @param type the int that represents the buffer type, usually ARGB
     * @return the BufferedImage object that properly transfers the Image onto the buffered
     * Image by copying it
     */
    public BufferedImage bufferImage(Image image, int type) {
        BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null),type);
        Graphics2D g = bufferedImage.createGraphics();
        // With a null transform the image is drawn at the origin at its own size.
        g.drawImage(image,null,null);
        g.dispose();
        return bufferedImage;
    }
    
    /**
     * Function that loads all 12 numbers corresponding to those around the cloc
     * from the image resources next to this class
     */
    private void loadNumberImages() {
        BufferedImage bi;
        for(int i = 1 ; i < 13 ; i++) {
            bi = loadBufferedImage(i + ".gif");
            _numbers.add(bufferImage(bi.getScaledInstance(NUMBER_WIDTH, NUMBER_HEIGHT, Image.SCALE_SMOOTH)));
        }
    }
    
    /**
     * Does the actual loading of the BufferedImage objects from the file specified by the filename
     * @param filename the String representing the name of the file that has to be accessed
     * @return the BufferedImage object crated from the image from the file
     */
    public BufferedImage loadBufferedImage(String filename) {
        BufferedImage bi = null;
        // The stream is closed automatically. An IOException is swallowed, so callers get null and
        // must check for it.
        try (InputStream stream = getClass().getResourceAsStream(filename)) {
            bi = ImageIO.read(stream);
        } catch (IOException e) {}
        return bi;
    }
}

/*
 * Paints a square cell with a diagonal gradient, built pixel by pixel into a MemoryImageSource
 * image, then draws two light and two dark one-pixel edges on opposite sides. draw() and
 * drawPiece() differ in the direction of the gradient and in which sides get the light and dark
 * edges. Both restore the Graphics color they found.
 */
package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisSquare;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;

/*
Subclass of ColorTetrisSquare that uses MemoryImageSource to gradiate the
fill color of the square and draws light and dark edges so it looks raised.
*/
public class AirbrushedTetrisSquare extends ColorTetrisSquare
{
    public AirbrushedTetrisSquare(Point myLocation, Color myFillColor, Color myFrameColor)
    {
        super(myLocation, myFillColor, myFrameColor);
    }
    
    /**
     * The copy keeps the airbrushed type along with the location and colors.
     */
    public TetrisSquare copy()
    {
        return new AirbrushedTetrisSquare(getLocation(), _fillColor, _frameColor);
    }

    /**
     * The gradient runs from half the fill color at the top-left pixel to the full fill color at
     * the bottom-right; light edges go on the right and bottom, dark edges on the top and left.
     */
    public void draw(Graphics g)
    {
        Color oldColor = g.getColor();
        
        int w = SIZE.width;
        int h = SIZE.height;
        int pix[] = new int[w * h];
        int index = 0;
        for(int y = 0; y < h; y++)
        {
            for(int x = 0; x < w; x++)
            {
                int alpha = 0xff; //base color calculation
                // x+y runs from 0 to w+h-2, so each channel goes from c/2 up to c. With c=200 on a
                // 20x20 square, the corners get 100 and 100+(200*38/38)/2=200, and the values stay
                // within the 0..255 that the 8-bit packing needs.
                int red = _fillColor.getRed()/2 + (_fillColor.getRed()*(x+y)/(w+h-2))/2;
                int green = _fillColor.getGreen()/2 + (_fillColor.getGreen()*(x+y)/(w+h-2))/2;
                int blue = _fillColor.getBlue()/2 + (_fillColor.getBlue()*(x+y)/(w+h-2))/2;
                // Packs an opaque ARGB pixel with alpha in the top byte; the image source reads
                // rows w pixels apart.
                pix[index++] = (alpha<<24) | (red<<16) | (green<<8) | blue;
            }
        }
        ImageProducer imageSource = new MemoryImageSource(w, h, pix, 0, w);
        Image img = Toolkit.getDefaultToolkit().createImage(imageSource);
        // The cell coordinates are scaled by SIZE to get the pixel origin.
        g.drawImage(img, _location.x*SIZE.width, _location.y*SIZE.height, null);
        
        //light line edges
        int lightRed = _fillColor.getRed()*2 > 255 ? 
            0x7f + _fillColor.getRed()/2 : _fillColor.getRed()*2;
        // The light channel doubles c but switches to 127+c/2 once 2c would pass 255, which keeps
        // it in range: c=100 gives 200, c=200 gives 227, c=255 gives 254.
        int lightGreen = _fillColor.getGreen()*2 > 255 ? 
            0x7f + _fillColor.getGreen()/2 : _fillColor.getGreen()*2;
        int lightBlue = _fillColor.getBlue()*2 > 255 ? 
            0x7f + _fillColor.getBlue()/2 : _fillColor.getBlue()*2;
        g.setColor(new Color(lightRed, lightGreen, lightBlue));
        // Right column and bottom row of the cell; each line ends on the cell's last pixel.
        g.drawLine((_location.x+1)*SIZE.width-1,_location.y*SIZE.height,(_location.x+1)
            *SIZE.width-1, (_location.y+1)*SIZE.height-1);
        g.drawLine(_location.x*SIZE.width,(_location.y+1)*SIZE.height-1,(_location.x+1)
            *SIZE.width-1, (_location.y+1)*SIZE.height-1);
        
        //dark line edges
        int darkRed = _fillColor.getRed()/2;
        int darkGreen = _fillColor.getGreen()/2;
        int darkBlue = _fillColor.getBlue()/2;
        // Dark edges use half of each channel and go on the top row and left column.
        g.setColor(new Color(darkRed, darkGreen, darkBlue));
        g.drawLine(_location.x*SIZE.width,_location.y*SIZE.height,(_location.x+1)
            *SIZE.width-1,_location.y*SIZE.height);
        g.drawLine(_location.x*SIZE.width,_location.y*SIZE.height,
            _location.x*SIZE.width,(_location.y+1)*SIZE.height-1);
        
        g.setColor(oldColor);
    }

    /**
     * Reverse of draw(): the full fill color at the top-left fades to about half at the
     * bottom-right, with light edges on the top and left and dark edges on the right and bottom.
     */
    public void drawPiece(Graphics g)
    {
        Color oldColor = g.getColor();
        
        int w = SIZE.width;
        int h = SIZE.height;
        int pix[] = new int[w * h];
        int index = 0;
        for(int y = 0; y < h; y++)
        {
            for(int x = 0; x < w; x++)
            {
                int alpha = 0xff; //base color calculation
                // (c*(x+y)/(w+h-2)*4)/8 grows from 0 to about c/2, evaluated left to right in
                // integers; with c=200 on a 20x20 square, the corners get 200 and 200-100=100.
                int red = _fillColor.getRed() -
                    (_fillColor.getRed()*(x+y)/(w+h-2)*4)/8;
                int green = _fillColor.getGreen() -
                    (_fillColor.getGreen()*(x+y)/(w+h-2)*4)/8;
                int blue = _fillColor.getBlue() -
                    (_fillColor.getBlue()*(x+y)/(w+h-2)*4)/8;
                pix[index++] = (alpha<<24) | (red<<16) | (green<<8) | blue;
            }
        }
        ImageProducer imageSource = new MemoryImageSource(w, h, pix, 0, w);
        Image img = Toolkit.getDefaultToolkit().createImage(imageSource);
        g.drawImage(img, _location.x*SIZE.width, _location.y*SIZE.height, null);
        
        //light line edges
        int lightRed = _fillColor.getRed()*2 > 255 ? 
            0x7f + _fillColor.getRed()/2 : _fillColor.getRed()*2;
        int lightGreen = _fillColor.getGreen()*2 > 255 ? 
            0x7f + _fillColor.getGreen()/2 : _fillColor.getGreen()*2;
        int lightBlue = _fillColor.getBlue()*2 > 255 ? 
            0x7f + _fillColor.getBlue()/2 : _fillColor.getBlue()*2;
        g.setColor(new Color(lightRed, lightGreen, lightBlue));
        g.drawLine(_location.x*SIZE.width,_location.y*SIZE.height,
            (_location.x+1)*SIZE.width-1,_location.y*SIZE.height);
        g.drawLine(_location.x*SIZE.width,_location.y*SIZE.height,
            _location.x*SIZE.width,(_location.y+1)*SIZE.height-1);
        
        //dark line edges
        int darkRed = _fillColor.getRed()/2;
        int darkGreen = _fillColor.getGreen()/2;
        int darkBlue = _fillColor.getBlue()/2;
        g.setColor(new Color(darkRed, darkGreen, darkBlue));
        g.drawLine((_location.x+1)*SIZE.width-1,_location.y*SIZE.height,(_location.x+1)
            *SIZE.width-1,(_location.y+1)*SIZE.height-1);
        g.drawLine(_location.x*SIZE.width,(_location.y+1)*SIZE.height-1,(_location.x+1)
            *SIZE.width-1,(_location.y+1)*SIZE.height-1);
        
        g.setColor(oldColor);
    }
}

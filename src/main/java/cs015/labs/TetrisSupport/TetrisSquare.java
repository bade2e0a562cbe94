package cs015.labs.TetrisSupport;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * The basic constructs blocks for any TetrisPiece.  Contains a location, plus methods to control graphical painting and movement.  TetrisSquare
 * is used along with the static class variable SIZE, in pixels, for scaling to the proper dimensions.
 */
public class TetrisSquare
{
	/**
	 * Grid cells map to pixels by multiplying by this size, for example cell (5,2) is drawn at
	 * (100,40).
	 */
	public static final Dimension SIZE = new Dimension( 20, 20);	// The size of this sqaure in pixels.
	
	protected Point _location;		// The location of this TetrisSquare object in terms of the board's coordinate system 
                         		// (multiplied by the SIZE value to get pixels).
	
	public TetrisSquare( Point myLocation)
	{
		setLocation( myLocation);
	}
	
	public TetrisSquare copy()
	{
		return new TetrisSquare( getLocation());	
	}
	
	public void setLocation( Point location)
	{
		// Locations are copied in and out, so translate is the only way to change a square's
		// position in place.
		_location = new Point( location);
	}
	
	public Point getLocation()
	{
		return new Point( _location);
	}

	public void translate ( int tx, int ty)
	{
		_location.translate( tx, ty);
	}
	
	public void draw( Graphics g)
	{
		Color oldColor = g.getColor();
		g.setColor( Color.white);
		g.fillRect( _location.x * SIZE.width, _location.y * SIZE.height, SIZE.width, SIZE.height);
		g.setColor( Color.black);
		g.drawRect( _location.x * SIZE.width, _location.y * SIZE.height, SIZE.width, SIZE.height);
		// The caller's color is restored after drawing.
		g.setColor( oldColor);
	}
	
	public void drawPiece( Graphics g)
	{
		// TetrisPiece.draw calls this method. By default it draws the same way as draw.
		draw( g);
	}
}

/*
 * Draws a bathroom wall lamp that is also a light source. It gives off 0.5 while illuminated and 0
 * while darkened, through LightSource.getLightOutputLevel. getVisual reads the current lit state
 * each time it runs, so a freshly built visual always matches the latest showIlluminated or
 * showDarkened call.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;

import java.awt.Color;
import java.awt.geom.Point2D;

public final class MirrorLamp extends LightSource
{	
	// ----------------------------------------
	// Constructor(s)
	
	public MirrorLamp()
	{
		super( RoomType.BATHROOM );
		
		// This replaces the NaN set by LightSource. Without it, getLightOutputLevel would return
		// NaN while the lamp is lit.
		_illuminatedOutputLevel = 0.5;
	}
	
	@Override
	BasicShape getVisual()
	{
		Color woodColor = new Color( 30, 37, 32 );
		
		CompositeShape cShape = new CompositeShape();
		cShape.setSize( 19.0, 28.0 );
		cShape.setLocation( 5.0, 31.0 );
		
		Point2D.Double[] basePoints = new Point2D.Double[ 4 ];
		basePoints[ 0 ] = new Point2D.Double( 6, 10 );
		basePoints[ 1 ] = new Point2D.Double( 25, 33 );
		basePoints[ 2 ] = new Point2D.Double( 25, 44 );
		basePoints[ 3 ] = new Point2D.Double( 6, 21 );
		
		CustomShape base = new CustomShape( basePoints );
		base.setLocation( 0.0, 0.0 );
		base.setColor( woodColor );
		
		Point2D.Double[] bulbPoints = new Point2D.Double[ 4 ];
		bulbPoints[ 0 ] = new Point2D.Double( 7, 11 );
		bulbPoints[ 1 ] = new Point2D.Double( 12, 17 );
		bulbPoints[ 2 ] = new Point2D.Double( 12, 27 );
		bulbPoints[ 3 ] = new Point2D.Double( 7, 21 );		
		
		CustomShape bulb1 = new CustomShape( bulbPoints );
		// The first bulb starts one unit right of and one unit below the base's top-left corner.
		bulb1.setLocation( base.getLeft() + 1, base.getTop() + 1 );
		bulb1.setBorderWidth( 0 );
		
		CustomShape bulb2 = new CustomShape( bulbPoints );
		// Each bulb steps (6, 7.2) past the one before it, so bulb3 sits at bulb1 plus (12, 14.4).
		// The slope 7.2 / 6 = 1.2 is close to the base's upper edge, which rises 23 over 19.
		bulb2.setLocation( bulb1.getX() + 6, bulb1.getY() + 7.2 );
		bulb2.setBorderWidth( 0 );
		
		CustomShape bulb3 = new CustomShape( bulbPoints );
		bulb3.setLocation( bulb2.getX() + 6, bulb2.getY() + 7.2 );
		bulb3.setBorderWidth( 0 );
		
		// Bulbs are lit only while the lamp is illuminated
		if ( isIlluminated() )
		{
			bulb1.setFillColor( Color.yellow );
			bulb2.setFillColor( Color.yellow );
			bulb3.setFillColor( Color.yellow );
		}
		else
		{
			bulb1.setFillColor( Color.darkGray );
			bulb2.setFillColor( Color.darkGray );
			bulb3.setFillColor( Color.darkGray );
		}
		
		cShape.add( base );
		cShape.add( bulb1 );
		cShape.add( bulb2 );
		cShape.add( bulb3 );
		
		return cShape;
	}

	@Override
	int getZIndex() 
	{
		return 2;
	}
}

/*
 * Builds the picture of a wall mirror, furniture tied to the bathroom room type. getVisual draws a
 * dark wooden quadrilateral frame with a smaller gradient-filled glass shape on top of it, in the
 * default room space.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;

import java.awt.Color;
import java.awt.geom.Point2D;

public final class Mirror extends Furniture
{	
	// ----------------------------------------
	// Constructor(s)
	
	public Mirror()
	{
		super( RoomType.BATHROOM );
	}
	
	@Override
	BasicShape getVisual() 
	{
		CompositeShape cShape = new CompositeShape();
		cShape.setSize( 18.0, 88.0 );
		// The y value is 160 - 88 - 8 - 20 = 44, so the 88-unit mirror ends 28 units above the
		// bottom of the default room.
		cShape.setLocation( 5.0, House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 8.0 - 20.0 );
				
		Color woodColor = new Color( 30, 37, 32 );
		Color glassColor1 = new Color( 220, 215, 215 );
		Color glassColor2 = new Color( 150, 150, 150 );
		
		Point2D.Double[] framePoints = new Point2D.Double[ 4 ];
		// The frame's x values run from 6 to 24, which matches the composite's width of 18. Its y
		// values run from 0 to 88, which matches the composite's height.
		framePoints[ 0 ] = new Point2D.Double( 6, 0 );
		framePoints[ 1 ] = new Point2D.Double( 24, 22 );
		framePoints[ 2 ] = new Point2D.Double( 24, 64 );
		framePoints[ 3 ] = new Point2D.Double( 6, 88 );
		
		CustomShape frame = new CustomShape( framePoints );
		frame.setLocation( 0.0, 0.0 );
		frame.setColor( woodColor );
		
		Point2D.Double[] glassPoints = new Point2D.Double[ 4 ];
		glassPoints[ 0 ] = new Point2D.Double( 8, 6 );
		glassPoints[ 1 ] = new Point2D.Double( 22, 24 );
		glassPoints[ 2 ] = new Point2D.Double( 22, 62 );
		glassPoints[ 3 ] = new Point2D.Double( 8, 80 );
		
		CustomShape glass = new CustomShape( glassPoints );
		// The glass is drawn after the frame and is offset by (2, 6), so the frame shows as a
		// border around it.
		glass.setLocation( frame.getX() + 2, frame.getY() + 6 );
		glass.setFillGradient( glassColor1, glassColor2, true );
		
		cShape.add( frame );
		cShape.add( glass );
		
		return cShape;
	}

	@Override
	int getZIndex() 
	{
		return 1;
	}
}

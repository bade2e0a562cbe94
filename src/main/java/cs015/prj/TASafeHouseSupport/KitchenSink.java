/*
 * Builds the picture of a kitchen sink, a piece of furniture tied to the kitchen room type.
 * getVisual stacks a rounded basin, a faucet base and two stem pieces into one composite. The
 * layout is given in the default 180 by 160 room space, not in the current scaled room size.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;
import cs015.prj.TASafeHouse.support.gfx.shapes.RoundRectangle;

import java.awt.Color;

public final class KitchenSink extends Furniture 
{
	// ----------------------------------------
	// Constructor(s)
	
	public KitchenSink()
	{
		super( RoomType.KITCHEN );
	}
	
	@Override
	BasicShape getVisual() 
	{
		CompositeShape cShape = new CompositeShape();
		cShape.setSize( 25.0, 16.0 );
		// The y value is measured up from the bottom of the default room: 160 - 16 - 56 = 88, so
		// the 16-unit-tall sink ends 56 units above the floor line.
		cShape.setLocation( 80.0, House.getDefaultRoomDimension().getHeight() - cShape.getHeight() - 56.0 );
		
		// Used for the sink outer edge
		RoundRectangle outerEdge = new RoundRectangle();
		outerEdge.setSize( 25.0, 10.0 );
		outerEdge.setArc( 5.0, 5.0 );
		outerEdge.setY( 6.0 );
		// A fill alpha of 0 leaves the inside of the basin fully transparent.
		outerEdge.setFillAlpha( 0 );
		
		RoundRectangle faucetBase = new RoundRectangle();
		faucetBase.setSize( outerEdge.getWidth() / 2.0, 1.5 );
		faucetBase.setCenterX( outerEdge.getCenterX() );
		// The base sits on top of the basin with a half-unit gap: 6 - 1.5 - 0.5 = 4.
		faucetBase.setY( outerEdge.getTop() - faucetBase.getHeight() - 0.5 );
		faucetBase.setFillColor( Color.darkGray );
		
		Rectangle verticalStem = new Rectangle();
		verticalStem.setSize( 1.5, 4.0 );
		verticalStem.setCenterX( faucetBase.getCenterX() );
		// The stem is placed from the base's bottom edge, so moving or resizing the faucet base
		// carries the stem along with it.
		verticalStem.setY( faucetBase.getBottom() - verticalStem.getHeight() - 1.0 );
		verticalStem.setFillColor(Color.darkGray );
		
		Rectangle horizontalStem = new Rectangle();
		horizontalStem.setSize( verticalStem.getWidth(), 8.0 );
		horizontalStem.setCenterX( verticalStem.getCenterX() );
		horizontalStem.setY( verticalStem.getTop() );
		
		cShape.add( outerEdge );
		cShape.add( faucetBase );
		cShape.add( verticalStem );
		cShape.add( horizontalStem );
		
		return cShape;
	}
	
	@Override
	int getZIndex() 
	{
		return 3;
	}
}

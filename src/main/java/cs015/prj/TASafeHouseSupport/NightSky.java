/*
 * Builds the night sky: a black-to-gray gradient, a field of single-pixel stars and a moon, all
 * sized to the house's default width and height. House later stretches the sky to the panel's
 * current size. The moon is kept as the click object, so clickObject returns null until getVisual
 * has run once, and after that the moon from the latest call.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.util.Random;

class NightSky extends Visual 
{
	// ----------------------------------------
	// Non-static Members
	
	private BasicShape _clickObject;
	
	// ----------------------------------------
	// Package-access Method(s)
	
	@Override
	BasicShape getVisual() 
	{
		// Fixed seed so the stars appear in the same places every time
		Random rand = new Random( 341L );
		
		CompositeShape cShape = new CompositeShape();
		// House.DEFAULT_WIDTH is 720 and DEFAULT_HEIGHT is 640, so the star loops visit 460,800
		// pixel cells.
		cShape.setSize( House.DEFAULT_WIDTH, House.DEFAULT_HEIGHT );
		
		Rectangle sky = new Rectangle();
		sky.setSize( House.DEFAULT_WIDTH, House.DEFAULT_HEIGHT );
		sky.setLocation( 0.0, 0.0 );
		sky.setFillGradient( Color.black, Color.darkGray, true );
		cShape.add( sky );
		
		for ( double x = 0; x < House.DEFAULT_WIDTH; x += 1.0 )
		{
			for ( double y = 0; y < House.DEFAULT_HEIGHT; y += 1.0 )
			{
				// Each cell has a 0.5% chance of holding a star, which comes to about 2,300 stars
				// in the fixed-seed pattern.
				if ( rand.nextDouble() < 0.005 )
				{
					Ellipse star = new Ellipse();
					star.setSize( 1.0, 1.0 );
					star.setLocation( x, y );
					star.setColor( Color.white );
					
					cShape.add( star );
				}
			}
		}
		
		final Ellipse moon = new Ellipse();
		_clickObject = moon;
		moon.setSize( 90.0, 90.0 );
		moon.setColor( Color.lightGray );
		// The moon is placed at (720 - 49.5, -40.5) = (670.5, -40.5). It hangs off the top-right
		// corner, and only a 49.5 by 49.5 part of the 90-unit disk lies inside the sky.
		moon.setLocation( House.DEFAULT_WIDTH - moon.getWidth() * 0.55, -moon.getHeight() * 0.45 );
		
		cShape.add( moon );
		
		return cShape;
	}
	
	BasicShape clickObject()
	{
		return _clickObject;
	}
}

/*
 * Maps the nine cells of a 3 by 3 house grid to Points and back again. Each public getter returns
 * the Point stored in an enum constant. Every call hands back the same mutable Point object, so a
 * change to its fields is seen by all later calls. getPositionName and isValidLocation both accept
 * exactly these nine coordinate pairs.
 */
package cs015.prj.TASafeHouseSupport;

import java.awt.Point;

public final class LocationGenerator 
{
	// ----------------------------------------
	// Inner Enums
	
	private enum HousePosition
	{		
		/**
		 * x is the column, counted left to right, and y is the row, counted top to bottom, each
		 * from 0 to 2.
		 */
		TopLeft( 0, 0 ), 		TopCenter ( 1, 0 ), 		TopRight( 2, 0 ), 
		CenterLeft( 0, 1 ), 	CenterCenter( 1, 1 ), 		CenterRight( 2, 1 ), 
		BottomLeft( 0, 2 ), 	BottomCenter( 1, 2 ), 	 	BottomRight( 2, 2 );
		
		private final Point _loc;
		
		HousePosition( int x, int y ) 
		{
			_loc = new Point( x, y );
		}
		
		public Point getPosition() 
		{ 
			return _loc; 
		}
	}
	
	// ----------------------------------------
	// Public Method(s)

	public Point getTopLeft() { return HousePosition.TopLeft.getPosition(); }
	public Point getTopCenter() { return HousePosition.TopCenter.getPosition(); }
	public Point getTopRight() { return HousePosition.TopRight.getPosition(); }
	
	public Point getCenterLeft() { return HousePosition.CenterLeft.getPosition(); }
	public Point getCenterCenter() { return HousePosition.CenterCenter.getPosition(); }
	public Point getCenterRight() { return HousePosition.CenterRight.getPosition(); }
	
	public Point getBottomLeft() { return HousePosition.BottomLeft.getPosition(); }
	public Point getBottomCenter() { return HousePosition.BottomCenter.getPosition(); }
	public Point getBottomRight() { return HousePosition.BottomRight.getPosition(); }
	
	// ----------------------------------------
	// Package-access Static Method(s)
	
	static String getPositionName( Point loc )
	{
		// The row is checked first and then the column; for example (2, 1) reaches the y == 1
		// branch and returns "CenterRight".
		if ( loc.y == 0 )
		{
			if ( loc.x == 0 ) return "TopLeft";
			else if ( loc.x == 1 ) return "TopCenter";
			else if ( loc.x == 2 ) return "TopRight";
		}
		else if ( loc.y == 1 )
		{
			if ( loc.x == 0 ) return "CenterLeft";
			else if ( loc.x == 1 ) return "CenterCenter";
			else if ( loc.x == 2 ) return "CenterRight";
		}
		else if ( loc.y == 2 )
		{
			if ( loc.x == 0 ) return "BottomLeft";
			else if ( loc.x == 1 ) return "BottomCenter";
			else if ( loc.x == 2 ) return "BottomRight";
		}
			
		// Any point with either coordinate outside 0..2, such as (3, 0) or (-1, 1), falls through
		// to here.
		return "INVALID_LOCATION";
	}
	
	/*
	 * x and y must both range between [0..2] 
	 */
	static boolean isValidLocation( Point loc )
	{
		// The bounds are inclusive, giving the same nine points that getPositionName can name.
		return loc.x >= 0 && loc.x <= 2 && loc.y >= 0 && loc.y <= 2;
	}
}

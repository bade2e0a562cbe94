package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Polygon;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JPanel;

final class House extends JPanel
{
	// ----------------------------------------
	// Class Static Constants
	
	// Used for a lot of calculations
	private static final Dimension DEFAULT_ROOM_DIMENSION = new Dimension( 180, 160 );
	/**
	 * Mutable copy of the default size. adjustRoomAndLightSize resizes this same object on every
	 * paint, and getRoomDimension hands out this object, so holders of it see each resize.
	 */
	private static Dimension ROOM_DIMENSION = new Dimension( DEFAULT_ROOM_DIMENSION.width, DEFAULT_ROOM_DIMENSION.height );
	
	// Light switch size relative to the room size
	private static final double LIGHT_SWITCH_WIDTH_SCALE = .08;
	private static final double LIGHT_SWITCH_HEIGHT_SCALE = .14;
	
	/**
	 * The cast truncates: 180 * .08 = 14.4 gives 14, and 160 * .14 = 22.4 gives 22.
	 */
	private static Dimension LIGHT_SWITCH_DIMENSION = new Dimension( (int)( ROOM_DIMENSION.width * LIGHT_SWITCH_WIDTH_SCALE ),
																	(int)( ROOM_DIMENSION.height * LIGHT_SWITCH_HEIGHT_SCALE ) );

	// The default (x, y) offset measured in pixels
	private static final Point2D.Double DEFAULT_LIGHT_SWITCH_OFFSET = new Point2D.Double( 160.0, 65.0 );
	/**
	 * Offset of a switch from the top left of its room. It is replaced (not mutated) on each scale
	 * update.
	 */
	private static Point2D.Double LIGHT_SWITCH_OFFSET = new Point2D.Double( DEFAULT_LIGHT_SWITCH_OFFSET.x,
																			DEFAULT_LIGHT_SWITCH_OFFSET.y );
	
	private static final int ROOMS_WIDE = 3;
	private static final int ROOMS_TALL = 3;
	
	protected static final double DEFAULT_HORIZONTAL_PADDING = 40.0;
	protected static final double DEFAULT_VERTICAL_PADDING = 50.0;
	protected static final double DEFAULT_HORIZONTAL_GAP_SPACE = 25.0;
	protected static final double DEFAULT_VERTICAL_GAP_SPACE = 15.0;
		
	/**
	 * ROOM_DIMENSION still equals the default here, so this is 180 + 3 * 180 = 720, and the height
	 * below is 160 + 3 * 160 = 640 (ratio 1.125).
	 */
	protected static final double DEFAULT_WIDTH = DEFAULT_ROOM_DIMENSION.width + ROOMS_WIDE * ROOM_DIMENSION.width;
	protected static final double DEFAULT_HEIGHT = DEFAULT_ROOM_DIMENSION.height + ROOMS_TALL * ROOM_DIMENSION.height;

	// You can use this constant for maintaining the aspect ratio of this JPanel
	protected static final double DEFAULT_HEIGHT_WIDTH_RATIO = DEFAULT_WIDTH / DEFAULT_HEIGHT;
	
	// You can use this constant as a lower limit for the height of this JPanel
	protected static final double MINIMUM_HEIGHT = 200.0;
	
	// ----------------------------------------
	// Static Variables
	
	// Store the size of this panel
	private static double WIDTH = DEFAULT_WIDTH;
	/**
	 * WIDTH and HEIGHT start equal to the defaults, so both scales below start at 1.0 and padding
	 * and gaps start at their default values.
	 */
	private static double HEIGHT = DEFAULT_HEIGHT;
	
	// Scale factor that can be used to transform sizes measured in the default width and height spaces into the new width and height spaces
	private static double WIDTH_SCALE = WIDTH / DEFAULT_WIDTH;
	private static double HEIGHT_SCALE = HEIGHT / DEFAULT_HEIGHT;
	
	private static double HORIZONTAL_PADDING = WIDTH_SCALE * DEFAULT_HORIZONTAL_PADDING;
	private static double VERTICAL_PADDING = HEIGHT_SCALE * DEFAULT_VERTICAL_PADDING;
	private static double HORIZONTAL_GAP_SPACE = WIDTH_SCALE * DEFAULT_HORIZONTAL_GAP_SPACE;
	private static double VERTICAL_GAP_SPACE = HEIGHT_SCALE * DEFAULT_VERTICAL_GAP_SPACE;

	// This class is a singleton - this is the (only) object of this type!
	private static House CURRENT_INSTANCE = null;
	
	// ----------------------------------------
	// Non-static Members
	
	// Each registered room is put into this data structure
	private Vector<BasicRoom> _rooms;
	
	// Locations of the registered rooms
	private Vector<Point> _roomLocations;
	
	// Each registered light switch is put into this data structure
	private Vector<BasicLightSwitch> _switches;
	
	// Used during mouse event handling
	private HashMap<CompositeShape,BasicLightSwitch> _mostRecentSwitchVisuals;

	// Visuals for the scene outside
	private GrassBlades _grassBlades;
	private DaySky _daySky;
	private NightSky _nightSky;

	// When getting the night/day sky, its clickable object is placed here
	private BasicShape _mostRecentSkyObject;
	
	// Responsible for showing day time or night time sky
	private boolean _isDayTime;
	
	// Handles mouse clicks
	private class LightSwitchListener extends MouseAdapter
	{
		/**
		 * A single click can both flip the sky and toggle switches, because both checks always
		 * run.
		 */
		@Override
		public void mouseClicked( MouseEvent e )
		{
			// Check if the sky's clickable object was clicked
			if ( _mostRecentSkyObject != null && _mostRecentSkyObject.contains( e.getPoint() ) )
			{
				_isDayTime = !_isDayTime;
				repaint();
			}
			
			// Toggle every switch whose visual contains the mouse point
			for ( CompositeShape switchVisual : _mostRecentSwitchVisuals.keySet() )
			{
				// The map only holds visuals from the most recent paint, so a click before the
				// first paint toggles nothing.
				if ( switchVisual.contains( e.getPoint() ) )
					_mostRecentSwitchVisuals.get( switchVisual ).toggle();
			}
		}
	}
	
	// ----------------------------------------
	// Constructor(s)
	
	private House()
	{
		_rooms = new Vector<BasicRoom>();
		_roomLocations = new Vector<Point>();
		_switches = new Vector<BasicLightSwitch>();
		
		_mostRecentSwitchVisuals = new HashMap<CompositeShape,BasicLightSwitch>();
		
		_grassBlades = new GrassBlades();
		_daySky = new DaySky();
		_nightSky = new NightSky();
		_mostRecentSkyObject = null;
		
		// The instance is recorded here, before sizing and listener setup finish.
		CURRENT_INSTANCE = this;
		
		_isDayTime = true;
		
		// Uses the static WIDTH and HEIGHT, so the preferred size below is the last size seen by
		// any paint, or 720 by 640 at start.
		updatePaddingAndGap();
		
		setPreferredSize( new Dimension( (int)WIDTH, (int)HEIGHT ) );
		setSize( (int)WIDTH, (int)HEIGHT );
		
		addMouseListener( new LightSwitchListener() );
	}
	
	// ----------------------------------------
	// Static Method(s)
	
	static House getInstance() 
	{ 
		if ( CURRENT_INSTANCE == null )
			CURRENT_INSTANCE = new House();
		
		return CURRENT_INSTANCE; 
	}
	
	static Dimension getRoomDimension()
	{
		return ROOM_DIMENSION;
	}
	
	static Dimension getDefaultRoomDimension() 
	{
		return DEFAULT_ROOM_DIMENSION;
	}
	
	static Dimension getLightSwitchDimension()
	{
		return LIGHT_SWITCH_DIMENSION;
	}
	
	static Point2D.Double getScale()
	{
		// A new Point each call, holding the scale from the last paint.
		return new Point2D.Double( WIDTH_SCALE, HEIGHT_SCALE );
	}
	
	// ----------------------------------------
	// Package-access Method(s)

	void registerRoom( BasicRoom room )
	{
		// _roomLocations stays parallel to _rooms by index and holds the location as read at
		// registration.
		_rooms.add( room );
		
		// Add its location
		_roomLocations.add( room.getLocation() );
	}
	
	boolean isRoomLocationAvailable( Point location )
	{
		// Compares by coordinates, so two rooms at (1, 2) clash even when they are different Point
		// objects.
		for ( Point otherLoc : _roomLocations )
			if ( otherLoc.x == location.x && otherLoc.y == location.y )
				return false;
		
		return true;
	}
	
	boolean registerLightSwitch( BasicLightSwitch lightSwitch )
	{
		// Uses equals, so a switch already registered is rejected and the list never holds
		// duplicates.
		if ( _switches.contains( lightSwitch ) )
			return false;
		
		_switches.add( lightSwitch );
		
		return true;
	}
	
	// ----------------------------------------
	// Helper Method(s)

	// Display visuals to screen
	@Override
	protected void paintComponent( Graphics g )
	{
	    super.paintComponent( g );
	    Graphics2D brush = (Graphics2D) g;
	    
	    // Sizes are recomputed from the panel's current size on every paint, before any visual is
	    // built from them.
	    adjustRoomAndLightSize();
	    
	    getVisual().paint( brush );
	}
	
	/*
	 * Updates a series of Room, LightSwitch and Gap/Padding attributes related by their size according to the current width/height
	 * of this object. 
	 */
	private void adjustRoomAndLightSize()
	{
		WIDTH = getWidth();
		HEIGHT = getHeight();
		
		updatePaddingAndGap();
		
		// Find the available total horizontal space that can be used for the rooms
		double horizontalRoomSpace = WIDTH - HORIZONTAL_PADDING * 2.0 - ( ROOMS_WIDE + 1 ) * HORIZONTAL_GAP_SPACE;
		
		// Same, but vertical
		double verticalRoomSpace = HEIGHT - VERTICAL_PADDING * 2.0 - ( ROOMS_TALL + 1 ) * VERTICAL_GAP_SPACE;
		
		// Split the space into ROOMS_WIDE by ROOMS_TALL equal width/height rectangles
		double roomWidth = horizontalRoomSpace / ROOMS_WIDE;
		double roomHeight = verticalRoomSpace / ROOMS_TALL;
		
		// Dimension.setSize(double, double) rounds each value up to the next int.
		ROOM_DIMENSION.setSize( roomWidth, roomHeight );
		
		// This also rounds up. At the default size this gives 15 by 23, where the initializer's
		// cast gave 14 by 22.
		LIGHT_SWITCH_DIMENSION.setSize( ROOM_DIMENSION.width * LIGHT_SWITCH_WIDTH_SCALE, 
				ROOM_DIMENSION.height * LIGHT_SWITCH_HEIGHT_SCALE );
	}
	
	private void updatePaddingAndGap()
	{
		// All scaled values are relative to 720 by 640. For example, a 1440 wide panel gives
		// WIDTH_SCALE 2.0 and a horizontal padding of 80.
		WIDTH_SCALE = WIDTH / DEFAULT_WIDTH;
		HEIGHT_SCALE = HEIGHT / DEFAULT_HEIGHT;
		
		HORIZONTAL_PADDING = WIDTH_SCALE * DEFAULT_HORIZONTAL_PADDING;
		VERTICAL_PADDING = HEIGHT_SCALE * DEFAULT_VERTICAL_PADDING;
		HORIZONTAL_GAP_SPACE = WIDTH_SCALE * DEFAULT_HORIZONTAL_GAP_SPACE;
		VERTICAL_GAP_SPACE = HEIGHT_SCALE * DEFAULT_VERTICAL_GAP_SPACE;
		
		LIGHT_SWITCH_OFFSET = new Point2D.Double( DEFAULT_LIGHT_SWITCH_OFFSET.x * WIDTH_SCALE, DEFAULT_LIGHT_SWITCH_OFFSET.y * HEIGHT_SCALE );
	}
	
	private BasicShape getVisual()
	{
		// Rebuilt from scratch on every paint, using the sizes set just before by
		// adjustRoomAndLightSize.
		CompositeShape cShape = new CompositeShape();
		cShape.setSize( WIDTH, HEIGHT );
		cShape.setLocation( 0.0, 0.0 );
		
		cShape.add( getSky() );
		
		// Base + Attic
		
		// Used to give the illusion of an attic
		Polygon roof = new Polygon( 3 );
		// The bottom is at 5 + (50 - 5) = 50 at scale 1. That equals VERTICAL_PADDING, so the
		// front below starts where the top row of rooms is placed.
		roof.setSize( WIDTH - 2.0 * HORIZONTAL_PADDING, VERTICAL_PADDING - 5.0 * getScale().y );
		roof.setLocation( HORIZONTAL_PADDING, 5.0 );
		roof.setFillGradient( new Color( 15, 15, 15 ), new Color( 45, 45, 45 ), true );
		cShape.add( roof );
		
		// Grass where the base will go
		Rectangle grassBed = new Rectangle();
		// 10 scaled pixels taller than the padding, and anchored to the bottom edge of the panel.
		grassBed.setSize( WIDTH, VERTICAL_PADDING + 10.0 * getScale().y );
		grassBed.setY( HEIGHT - grassBed.getHeight() );
		grassBed.setFillColor( new Color( 154, 205, 50 ) );
		cShape.add( grassBed );
		
		Rectangle front = new Rectangle();
		// At the defaults: 3 * 160 + 4 * 15 = 540 tall and 3 * 180 + 4 * 25 = 640 wide. Starting
		// at x 40, it ends at 680, which is 720 - 40.
		front.setHeight( ROOM_DIMENSION.height * ROOMS_TALL + ( ROOMS_TALL + 1 ) * VERTICAL_GAP_SPACE );
		front.setWidth( ROOM_DIMENSION.width * ROOMS_WIDE + ( ROOMS_WIDE + 1 ) * HORIZONTAL_GAP_SPACE );
		front.setFillColor( Color.gray );
		front.setLocation( roof.getLeft(), roof.getBottom() );
		cShape.add( front );
		
		// Grass blades go in front of the grass/base
		cShape.add( getGrassBlades() );
		
		// Add all room visuals
		for ( BasicRoom room : _rooms )
		{
			CompositeShape roomVisual = room.getVisual();
			
			// Place the room within the house front
			roomVisual.setX( HORIZONTAL_PADDING + ( room.getLocation().getX() + 1.0 ) * HORIZONTAL_GAP_SPACE + 
					room.getLocation().getX() * ROOM_DIMENSION.getWidth() );
			roomVisual.setY( VERTICAL_PADDING + ( room.getLocation().getY() + 1.0 ) * VERTICAL_GAP_SPACE + 
					room.getLocation().getY() * ROOM_DIMENSION.getHeight() );

			cShape.add( roomVisual );
		}
		
		// Add all switch visuals
		_mostRecentSwitchVisuals.clear();
		
		for ( BasicLightSwitch lightSwitch : _switches )
		{
			CompositeShape switchVisual = lightSwitch.getVisual();
						
			// roomX and roomY are the pixel coordinates of the top left of the switch's room
			Point parentPos = lightSwitch.getRoom().getLocation();
			
			// Same formula as the room placement above. If one changes, the other must change too,
			// or switches drift off their rooms.
			double roomX = HORIZONTAL_PADDING + ( parentPos.getX() + 1.0 ) * HORIZONTAL_GAP_SPACE + 
					parentPos.getX() * ROOM_DIMENSION.getWidth();
			
			double roomY = VERTICAL_PADDING + ( parentPos.getY() + 1.0 ) * VERTICAL_GAP_SPACE + 
					parentPos.getY() * ROOM_DIMENSION.getHeight();
			
			double switchX = roomX + LIGHT_SWITCH_OFFSET.x;
			double switchY = roomY + LIGHT_SWITCH_OFFSET.y;
			
			switchVisual.setLocation( switchX, switchY );
			
			// Map each switch visual to its switch for click handling
			_mostRecentSwitchVisuals.put( switchVisual, lightSwitch );

			cShape.add( switchVisual );
		}
		
		return cShape;
	}
	
	/**
	 * Also records the sky's click target as a side effect, so this must run before a click can
	 * toggle day or night.
	 */
	private BasicShape getSky()
	{
		BasicShape sky;
		
		// We draw either a day or night sky
		if ( _isDayTime )
		{
			sky = VisualCache.getVisual( _daySky );
			_mostRecentSkyObject = _daySky.clickObject();
		}
		else
		{
			sky = VisualCache.getVisual( _nightSky );
			_mostRecentSkyObject = _nightSky.clickObject();
		}
		
		// New width and height values should be set here
		sky.setWidth( WIDTH );
		sky.setHeight( HEIGHT );
		
		sky.setY( 0.0 );
		
		return sky;
	}
	
	private BasicShape getGrassBlades()
	{
		BasicShape blades = VisualCache.getVisual( _grassBlades );
		
		blades.setWidth( blades.getWidth() * getScale().x );
		blades.setHeight( blades.getHeight() * getScale().y );
		// Keeps the blades on the bottom edge after scaling.
		blades.setY( HEIGHT - blades.getHeight() );
		
		return blades;
	}
}

package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class BasicRoom {

	/**
	 * Orders furnishings by ascending z-index so that getVisual() adds lower ones first.
	 */
	private class RoomFurnishingComparer implements Comparator<RoomFurnishing> 
	{
		public int compare(RoomFurnishing o1, RoomFurnishing o2) 
		{
			return o1.getZIndex() - o2.getZIndex();
		}
	}
	
	private Vector<Furniture> _furniture = new Vector<Furniture>();
	private Vector<LightSource> _lightSources = new Vector<LightSource>();
	private Vector<RoomFurnishing> _furnishings = new Vector<RoomFurnishing>();
	private boolean _hasWalls = false;
	private boolean _hasCeiling = false;
	private boolean _hasFloor = false;
	private Point _location;		
	
	/**
	 * Constructor for BasicRoom instances. Each BasicRoom instance will be displayed in the house and registered
	 * at the given location.  Each Room instance must be at a different location than the rest.
	 * @param location Location of the room.  Must be a valid location from LocationGenerator
	 */
	public BasicRoom(Point location)
	{
		// The location is stored even when it is invalid or taken. In those cases an error is
		// printed and the room is never registered with the house.
		_location = location;
		
		if(location == null)
		{
			throw new NullPointerException();
		}
		else if(LocationGenerator.isValidLocation(location))
		{
			if(House.getInstance().isRoomLocationAvailable(location))
			{
			    House.getInstance().registerRoom(this);
			}
			else
			{
				String message = "Cannot create " + BasicRoom.class.getCanonicalName() + " at " + LocationGenerator.getPositionName(location) 
				+ " location because another " + BasicRoom.class.getCanonicalName() + " instance was already created at that location"; 
				ErrorManager.printError(this, message);
			}
		}
		else
		{
			String message = "Invalid java.awt.Point passed into " + BasicRoom.class.getCanonicalName() + "'s constructor." + 
		        "Please use " + LocationGenerator.class.getCanonicalName() + " to get a valid java.awt.Point"; 
			ErrorManager.printError(this,message);
		}
	}
	
	/**
	 * Adds a piece of furniture into the room.  Adding the same kind of furniture to a room will
 result in it appearing in the room only once no matter how many times this method is called.  Adding furniture
 that belongs to a different type of room than the items already added will result in an appropriate error.
	 * @param furnitureItem A subclass of Furniture
	 */
	public void addFurniture(Furniture furnitureItem)
	{
		if(furnitureItem == null)
		{
			throw new NullPointerException();
		}
		else if(isCompatible(furnitureItem) && !isAlreadyAdded(furnitureItem))
		{
			_furniture.add(furnitureItem);
			_furnishings.add(furnitureItem);
		}
	}
	
	/**
	 * Adds a light source into the room.  A room can have multiple light sources.  However, if the same kind of light
 source is added repeatedly via the addLightSource method, only one of it appears in the room.  Light sources can be
 manipulated by calling public methods of that light source.
	 * @param lightSource A subclass of LightSource
	 */
	public void addLightSource(LightSource lightSource)
	{
		if(lightSource == null)
		{
			throw new NullPointerException();
		}
		else if(isCompatible(lightSource) && !isAlreadyAdded(lightSource))
		{
			_lightSources.add(lightSource);
			_furnishings.add(lightSource);
		}
	}
	
	
	/**
	 * Each existing furnishing must accept the new one's room type. The first conflict stops the
	 * search and is named in the error.
	 */
	private boolean isCompatible(RoomFurnishing furnishing)
	{
		boolean compatible = true;
		RoomFurnishing conflictingItem = null;
		for(RoomFurnishing item:_furnishings)
		{
			if(!item.areRoomTypeCompatible(furnishing))
			{
				compatible = false;
				conflictingItem = item;
				break;
			}
		}
		
		if(!compatible)
		{
			String message = "Cannot combine items from a " + furnishing.getType() + " and a " +  conflictingItem.getType() + " in " + getClass().getCanonicalName();
			ErrorManager.printError(this,message);
		}
		
		return compatible;
	}
	
	/**
	 * An item counts as already added when an existing item is an instance of the new item's
	 * class. This includes subclasses of that class.
	 */
	private boolean isAlreadyAdded(RoomFurnishing furnishing)
	{
		boolean added = false;
		for(RoomFurnishing item:_furnishings)
		{
			if(furnishing.getClass().isInstance(item))
			{
				added = true;
				break;
			}
		}
		
		if(added)
		{
			String message = furnishing.getClass().getCanonicalName() + " can only be added once to " + getClass().getCanonicalName();
			ErrorManager.printError(this,message);
		}
		
		return added;
	}
	
	/**
	 * Adds a light switch to your room.  The switch must be a direct subclass of BasicLightSwitch and must have been
     * constructed with this room.  When it is flicked, the LightSource objects in this room are checked against the
     * switch state.  Adding a BasicLightSwitch instance to a room must be explicitly called via this method.
     * 
	 * @param lightSwitch A class that subclasses BasicLightSwitch
	 */
	public void addLightSwitch(BasicLightSwitch lightSwitch)
	{
		// Only direct subclasses pass, because the superclass name must equal BasicLightSwitch
		// exactly. A subclass of a subclass is rejected. A null switch throws here from
		// getClass().
		if(!lightSwitch.getClass().getSuperclass().getCanonicalName().equals(BasicLightSwitch.class.getCanonicalName()))
		{
			String message = "The light switch you passed in has not been subclassed! Therefore you cannot control the lights in your room!" + 
			 "Please pass in a subclass of " + BasicLightSwitch.class.getCanonicalName() + " to make a light switch appear.";
			ErrorManager.printError(this,message);
		}
		
		else if(this == lightSwitch.getRoom())
		{
			// The house returns false when this switch instance is already registered.
			boolean isValid = House.getInstance().registerLightSwitch(lightSwitch);
			if(!isValid)
			{
				String message = "An instance of " + BasicLightSwitch.class.getCanonicalName() + " can only be added via addLightSwitch(BasicLightSwitch lightSwitch)" +
				" to a Room once!";
				ErrorManager.printError(this,message);
			}
		}
		
		else
		{
			String message = "A " + BasicLightSwitch.class.getCanonicalName() + " can only be added via addLightSwitch(BasicLightSwitch lightSwitch) to " + 
			"the same instance of " + BasicRoom.class.getCanonicalName() + " that was passed into its constructor";
			ErrorManager.printError(this,message);
		}
	}
	
	/**
	 * Builds the walls of the room.
	 */
	public void buildWalls()
	{
		_hasWalls = true;
	}
	
	/**
	 * Builds the ceiling of the room.
	 */
	public void buildCeiling()
	{
		_hasCeiling = true;
	}
	
	/**
	 * Builds the floor of the room.
	 */
	public void buildFloor()
	{
		_hasFloor = true;
	}
	
	Point getLocation()
	{
		return _location;
	}

	CompositeShape getVisual() {
		CompositeShape cShape = getRoomOutline();
		
		// Collections.sort is stable, so furnishings with equal z-index keep their insertion
		// order.
		Collections.sort(_furnishings,new RoomFurnishingComparer());
		for(RoomFurnishing item:_furnishings)
		{
			// Each cached visual has its width and height multiplied by the house scale before it
			// is added.
			BasicShape itemVisual = VisualCache.getVisual(item);
			itemVisual.setWidth(itemVisual.getWidth()*House.getScale().x);
			itemVisual.setHeight(itemVisual.getHeight()*House.getScale().y);
			cShape.add(itemVisual);
		}
		
		// The black overlay is added last so that it darkens the outline and every furnishing.
		Rectangle darknessRect = new Rectangle();
		darknessRect.setSize(cShape.getWidth(),cShape.getHeight());
		darknessRect.setFillColor(Color.black);
		darknessRect.setFillAlpha(getIlluminationAlpha());
		cShape.add(darknessRect);
		
		return cShape;
	}
	/**
	 * Sums the light output of all sources. The brighter the room, the lower the overlay alpha.
	 * Two sources at 0.5 each sum to 1.0, which is not above 1.0 but is above 0.95, giving 40. No
	 * sources, or a sum of 0 or less, gives 220.
	 */
	private int getIlluminationAlpha()
	{
		if(!_lightSources.isEmpty())
		{
			double luminosity = 0.0;
			for(LightSource source:_lightSources)
			{
				luminosity+=source.getLightOutputLevel();
			}
			
			if(luminosity > 1.0)
				return 20;
			else if(luminosity > 0.95)
				return 40;
			else if(luminosity > 0.5)
				return 60;
			else if(luminosity > 0.0)
				return 80;
			else
				return 220;
		}
		else
			return 220;
	}
	/**
	 * Prints one error for each light source whose illuminated state differs from the switch
	 * state. A room with no light sources always prints an error.
	 */
	void testLightSourcesState(BasicLightSwitch lightSwitch, boolean flickedOn)
	{
		if(_lightSources.isEmpty())
		{
			String message = getClass().getCanonicalName() + " has no LightSource subclasses added via addLightSource(LightSource lightSource)";
			ErrorManager.printError(this,message);
		}
		else
		{
			for(LightSource source:_lightSources)
			{
				if(source.isIlluminated() != flickedOn)
				{
					String lightState = flickedOn ? " is OFF" : " is ON";
					String switchState = flickedOn ? " was flicked ON" : " was flicked OFF";
					String message = source.getClass().getCanonicalName() + lightState + ", but " + getClass().getCanonicalName() + "'s " + 
					lightSwitch.getClass().getCanonicalName() + switchState;
					ErrorManager.printError(this,message);
				}
			}
		}
	}
	
	
	/**
	 * Builds a perspective box. The inner rectangle, 126x91 scaled and centered in the outer one,
	 * is the far wall. The four trapezoids between the inner and outer edges form the ceiling,
	 * floor and side walls.
	 */
	private CompositeShape getRoomOutline()
	{
		CompositeShape outline = new CompositeShape();
		
		double width = House.getRoomDimension().getWidth();
		double height = House.getRoomDimension().getHeight();
		outline.setSize(width,height);
		
		Color nonAddedColor = Color.lightGray;
		
		Rectangle outerRect = new Rectangle();
		outerRect.setLocation(0.0,0.0);
		outerRect.setSize(width,height);
		
		Rectangle innerRect = new Rectangle();
		innerRect.setSize(126.0*House.getScale().x,91.0*House.getScale().y);
		innerRect.setCenterLocation(outerRect.getCenterX(), outerRect.getCenterY());
		
		Point2D.Double[] points;
		points = new Point2D.Double[4];		
		points[0] = new Point2D.Double(outerRect.getLeft(),outerRect.getTop());
		points[1] = new Point2D.Double(outerRect.getRight(),outerRect.getTop());
		points[2] = new Point2D.Double(innerRect.getRight(),innerRect.getTop());
		points[3] = new Point2D.Double(innerRect.getLeft(),innerRect.getTop());
		CustomShape ceiling = new CustomShape(points);
		ceiling.setWidth(outerRect.getWidth());
		ceiling.setHeight(innerRect.getTop()-outerRect.getTop());
		// Parts not yet built are drawn light gray.
		if(_hasCeiling)
		{
			ceiling.setFillGradient(Color.white, new Color(225,225,225),true);
		}
		else
		{
			ceiling.setFillColor(nonAddedColor);
		}
		outline.add(ceiling);

		points = new Point2D.Double[4];		
		points[0] = new Point2D.Double(outerRect.getLeft(),outerRect.getBottom());
		points[1] = new Point2D.Double(outerRect.getRight(),outerRect.getBottom());
		points[2] = new Point2D.Double(innerRect.getRight(),innerRect.getBottom());
		points[3] = new Point2D.Double(innerRect.getLeft(),innerRect.getBottom());
		CustomShape floor = new CustomShape(points);
		floor.setWidth(outerRect.getWidth());
		floor.setHeight(outerRect.getBottom()-innerRect.getBottom());
		// The floor's top edge lies on the inner rectangle's bottom, so it is moved there.
		floor.setY(innerRect.getBottom()); 
		if(_hasFloor)
		{
			floor.setFillGradient(new Color(194,156,128), new Color(166,128,100),true);
		}
		else
		{
			floor.setFillColor(nonAddedColor);
		}
		outline.add(floor);

		points = new Point2D.Double[4];		
		points[0] = new Point2D.Double(outerRect.getLeft(),outerRect.getTop());
		points[1] = new Point2D.Double(outerRect.getLeft(),outerRect.getBottom());
		points[2] = new Point2D.Double(innerRect.getLeft(),innerRect.getBottom());
		points[3] = new Point2D.Double(innerRect.getLeft(),innerRect.getTop());
		CustomShape leftWall = new CustomShape(points);
		leftWall.setWidth(innerRect.getLeft()-outerRect.getLeft());
		leftWall.setHeight(outerRect.getHeight());
		if(_hasWalls)
		{
			leftWall.setFillGradient(Color.white, new Color(225,225,225),false);
		}
		else
		{
			leftWall.setFillColor(nonAddedColor);
		}
		outline.add(leftWall);

		points = new Point2D.Double[4];		
		points[0] = new Point2D.Double(outerRect.getRight(),outerRect.getTop());
		points[1] = new Point2D.Double(outerRect.getRight(),outerRect.getBottom());
		points[2] = new Point2D.Double(innerRect.getRight(),innerRect.getBottom());
		points[3] = new Point2D.Double(innerRect.getRight(),innerRect.getTop());
		CustomShape rightWall = new CustomShape(points);
		rightWall.setWidth(outerRect.getRight()-innerRect.getRight());
		rightWall.setHeight(outerRect.getHeight());
		// The right wall's left edge lies on the inner rectangle's right side, so it is moved
		// there.
		rightWall.setX(innerRect.getRight()); 
		if(_hasWalls)
		{
			rightWall.setFillGradient(new Color(225,225,225),Color.white, false);
		}
		else
		{
			rightWall.setFillColor(nonAddedColor);
		}
		outline.add(rightWall);

		Rectangle farWall = new Rectangle();
		farWall.setSize(innerRect.getWidth(),innerRect.getHeight());
		farWall.setLocation(innerRect.getX(),innerRect.getY());
		if(_hasWalls)
		{
			farWall.setFillColor(Color.white);
		}
		else
		{
			farWall.setFillColor(nonAddedColor);
		}
		outline.add(farWall);

		return outline;
	}
}

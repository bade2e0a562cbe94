package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;

/**
 * Base for user light switches; subclasses define flickedOn() and flickedOff(). The switch starts
 * in the on state, so the first toggle calls flickedOff().
 */
public abstract class BasicLightSwitch {
	private BasicRoom _room;
	private boolean _isOn = true;
	
	/**
	 * Constructor for a BasicLightSwitch subclass.  It creates a switch for the room passed in when instantiating this object.
 Clicking the light switch toggles it on or off and calls flickedOn() or flickedOff() accordingly, after which the light sources
 of this object’s room are checked against the new switch state.
	 * 
	 * @param room The BasicRoom instance this light switch belongs to; must not be null
	 */
	public BasicLightSwitch(BasicRoom room) {
		// A null room is rejected here so that toggle() and getRoom() never see a null room.
		if (room != null) {
			_room = room;
		} else {
		 throw new NullPointerException();
		    
		}
	}

	/**
	 * Abstract method that gets called when the light switch is flicked on.  The user overrides this method to
	 * define what happens to the switch’s room when the light switch is flicked on.  This is used to turn on a room’s light sources, turn on a fan, open
 a window, specify behavior so the TA can test their program, etc.
	 */
	public abstract void flickedOn();
	
	/**
	 * Abstract method that gets called when the light switch is flicked off.  The user overrides this method to
	 * define what happens to the switch’s room when the light switch is flicked off.  This is used to turn off a room’s light sources, turn off a fan, close a
     window, specify behavior so the TA can test their program, etc.
	 */
	public abstract void flickedOff();
	
	/**
	 * Toggles this light switch on or off, calls flickedOn() or flickedOff() for the new state,
	 * checks the room's light sources against that state and repaints the house.
	 */
	void toggle(){
		// The state flips before the callback, so the subclass and the room check both see the new
		// state.
		_isOn = !_isOn;
		
		if(_isOn)
		{
			flickedOn();
		}
		else
		{
			flickedOff();
		}
		
		// The check runs after the subclass callback so that the callback has already changed the
		// light sources.
		_room.testLightSourcesState(this,_isOn);
		House.getInstance().repaint();		
	}
	
	BasicRoom getRoom()
	{
		return _room;
	}

	CompositeShape getVisual() {
		CompositeShape cShape = new CompositeShape();
		cShape.setSize(House.getLightSwitchDimension().getWidth(),House.getLightSwitchDimension().getHeight());
		
		Rectangle cover = new Rectangle();
		cover.setSize(cShape.getWidth(),cShape.getHeight());
		cover.setFillColor(Color.white);

		Rectangle border = new Rectangle();
		// The border is centered and takes 35% of the width and 50% of the height. For a 20x40
		// switch it is 7x20 at (6.5, 10).
		border.setSize(cShape.getWidth()*.35,cShape.getHeight()*.5);
		border.setLocation(cover.getWidth()/2 - border.getWidth()/2,cover.getHeight()/2 - border.getHeight()/2);
		border.setFillColor(Color.white);
		
		Rectangle switchTip = new Rectangle();
		// The tip covers half the border: the top half when on, the bottom half when off (y 10 or
		// 20 in the example above).
		switchTip.setSize(border.getWidth(), border.getHeight()/2);
		if(_isOn)
			switchTip.setLocation(border.getX(),border.getY());
		else
			switchTip.setLocation(border.getX(),border.getY()+switchTip.getHeight());
		switchTip.setFillGradient(Color.white, Color.lightGray, true);
		
		// Shapes are added back to front, so the white cover goes first.
		cShape.add(cover);
		cShape.add(border);
		cShape.add(switchTip);
		
		return cShape;
	}
}

package tasafehouse;

import cs015.prj.TASafeHouseSupport.BasicLightSwitch;
import cs015.prj.TASafeHouseSupport.BasicRoom;
import cs015.prj.TASafeHouseSupport.LightSource;

/**
 * A room's light switch: turns that room's light sources on and off.
 */
public class RoomLightSwitch extends BasicLightSwitch {

	private LightSource[] _lights;

	/**
	 * Takes any number of lights. With none, the switch does nothing.
	 */
	public RoomLightSwitch(BasicRoom room, LightSource... lights) {
		super(room);
		// Keeps the array as given.
		_lights = lights;
	}

	public void flickedOn() {
		for (LightSource light : _lights)
			light.showIlluminated();
	}

	public void flickedOff() {
		for (LightSource light : _lights)
			light.showDarkened();
	}
}

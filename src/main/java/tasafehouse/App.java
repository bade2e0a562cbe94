/*
 * Places three rooms at the bottom left, centre and right places given by a LocationGenerator.
 * Each room gets walls, floor and ceiling from buildRoom, then its furniture and lamps. Each
 * room's switch is handed the same lamp objects that were added to that room, so flicking it acts
 * on exactly those lamps. show is called only after all three rooms are complete.
 */
package tasafehouse;

import cs015.prj.TASafeHouseSupport.*;

import java.awt.Point;

/**
 * Example of the TASafeHouse project: a bedroom, a bathroom and a kitchen,
 * each furnished, lit, and with a switch for its lights.
 */
public class App extends Frame {

	public App() {
		LocationGenerator places = new LocationGenerator();

		BasicRoom bedroom = buildRoom(places.getBottomLeft());
		bedroom.addFurniture(new Bed());
		bedroom.addFurniture(new Drawers());
		bedroom.addFurniture(new BedsideTable());
		TableLamp tableLamp = new TableLamp();
		FloorLamp floorLamp = new FloorLamp();
		bedroom.addLightSource(tableLamp);
		bedroom.addLightSource(floorLamp);
		// Both bedroom lamps go to the switch in one call, so it turns them on and off together.
		bedroom.addLightSwitch(new RoomLightSwitch(bedroom, tableLamp, floorLamp));

		BasicRoom bathroom = buildRoom(places.getBottomCenter());
		bathroom.addFurniture(new Tub());
		bathroom.addFurniture(new Toilet());
		bathroom.addFurniture(new BathroomSink());
		bathroom.addFurniture(new Mirror());
		MirrorLamp mirrorLamp = new MirrorLamp();
		bathroom.addLightSource(mirrorLamp);
		bathroom.addLightSwitch(new RoomLightSwitch(bathroom, mirrorLamp));

		BasicRoom kitchen = buildRoom(places.getBottomRight());
		kitchen.addFurniture(new Stove());
		kitchen.addFurniture(new KitchenSink());
		kitchen.addFurniture(new Countertop());
		kitchen.addFurniture(new Dishwasher());
		kitchen.addFurniture(new CeilingFan());
		CeilingLight ceilingLight = new CeilingLight();
		kitchen.addLightSource(ceilingLight);
		kitchen.addLightSwitch(new RoomLightSwitch(kitchen, ceilingLight));

		show();
	}

	/**
	 * Builds the walls, floor and ceiling before the caller adds anything to the room.
	 */
	private BasicRoom buildRoom(Point place) {
		BasicRoom room = new BasicRoom(place);
		room.buildWalls();
		room.buildFloor();
		room.buildCeiling();
		return room;
	}

	public static void main(String[] args) {
		new App();
	}
}

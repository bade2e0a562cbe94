package cs015.prj.TASafeHouseSupport;

/*
 * Abstract class - You may not need to understand its contents
 */
public abstract class Furniture extends RoomFurnishing
{
	// ----------------------------------------
	// Constructor(s)
	
	public Furniture( RoomType supportedRoom )
	{
		// Only hands the room type on. Furniture adds nothing of its own.
		super( supportedRoom );
	}
}

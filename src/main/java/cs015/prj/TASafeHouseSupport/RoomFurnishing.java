package cs015.prj.TASafeHouseSupport;

/**
 * Class RoomFurnishing describes the abstract superclass for all objects that
 * exist inside a room. These objects may also feature a room type.
 * 
 */
abstract class RoomFurnishing extends Visual {

   /**
    * Can be null if a subclass passes null; a null type then matches only ANY or another null.
    */
   protected RoomType _type;

   /**
    * Enum for room type.
    *
    */
   static enum RoomType {
      BATHROOM, KITCHEN, BEDROOM, ANY
   }

   /**
    * Custom constructor sets room type.
    * 
    * @param type
    *           room type for this object
    */
   public RoomFurnishing(RoomType type) {
      this._type = type;
   }

   /**
    * Returns z depth of this object.
    * 
    * @return z depth
    */
   abstract int getZIndex();

   /**
    * Returns room type of this object.
    * 
    * @return room type
    */
   protected RoomType getType() {
      return this._type;
   }

   /**
    * Checks compatibility of room types
    * 
    * @param furnToCompare
    *           other object to check compatibility with
    * @return {@code true} if room types are compatible, {@code false} otherwise
    */
   boolean areRoomTypeCompatible(RoomFurnishing furnToCompare) {
      // ANY matches every type, including another ANY; otherwise the two types must be identical.
      // Both sides go through getType(), so an override of it changes this result.
      return (this.getType() == RoomType.ANY || furnToCompare.getType() == RoomType.ANY) ? true
            : (this.getType() == furnToCompare.getType());
   }
}

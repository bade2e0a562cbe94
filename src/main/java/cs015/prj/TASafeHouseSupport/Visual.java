package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;

/**
 * Class Visual represents objects with a graphical representation.
 * 
 */
abstract class Visual {

   /**
    * Generates and returns visual representation of an object.
    * 
    * @return shape with the visual
    */
   abstract BasicShape getVisual();
}

package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;

import java.util.HashMap;

/**
 * Class VisualCache stores appropriate object visuals for each individual
 * object so that every new object can be visually processed more efficiently.
 * Appropriate visual, provided by another class, is assigned to an object.
 */
class VisualCache {

   /**
    * Keyed by the Visual object through its equals and hashCode; entries are never removed.
    */
   private static HashMap<Visual, PersistentVisual> _furnishingMap = new HashMap<Visual, PersistentVisual>();

   /**
    * Reads in a visual associated with a given visual object.
    * <p>
    * Method works by checking existing cache for a certain entry of an object.
    * If entry does not exist, it is made, and its visual returned. If it does
    * exist, the entry's visual is returned.
    * 
    * @param visual
    *           visual object to process
    * @return processed visual
    */
   static BasicShape getVisual(Visual visual) {
      // The first call for an object builds and stores its shape; later calls return that same
      // shape instance.
      if (_furnishingMap.containsKey(visual))
         return _furnishingMap.get(visual).getVisual();
      PersistentVisual pVisual = new PersistentVisual(visual);
      _furnishingMap.put(visual, pVisual);
      return pVisual.getVisual();
   }

   /**
    * Class PersistentVisual stores an object that has a visual associated with
    * it.
    * 
    */
   private static class PersistentVisual {
      private double _initialX, _initialY, _initialW, _initialH;
      private boolean _initiallyIlluminated = false;
      private BasicShape _visual;
      private boolean _isLightSource = false;
      private LightSource _lightSource;

      /**
       * Constructor that simply initializes object's visual
       * 
       * @param visual
       *           visual object to process
       */
      public PersistentVisual(Visual visual) {
         initialize(visual);
      }

      /**
       * Initializes {@code visual} for {@code this} instance.
       * <p>
       * If {@code visual} is an instance of a light source, constructor knows
       * that later the visual may have to be readded to compensate for change
       * in the light output of the visual. This occurs when light source
       * changes from 'on' to 'off' or vice versa.
       */
      private void initialize(Visual visual) {
         if (visual instanceof LightSource) {
            _isLightSource = true;
            _lightSource = (LightSource) visual;
            // Records the state the shape was built for, so getVisual can tell when it has
            // changed.
            _initiallyIlluminated = _lightSource.isIlluminated();
         }

         _visual = visual.getVisual();
         // The geometry of the first build is stored, so each later call can undo moves or resizes
         // made to the returned shape.
         _initialX = _visual.getX();
         _initialY = _visual.getY();
         _initialW = _visual.getWidth();
         _initialH = _visual.getHeight();
      }

      /**
       * Returns visual for this instance.
       * 
       * @return instance visual
       */
      public BasicShape getVisual() {
         if (_isLightSource)
            if (_lightSource.isIlluminated() != _initiallyIlluminated) {
               initialize(_lightSource);
            }

         // Every call resets location and size, so changes a caller makes to the shape last only
         // until the next call.
         _visual.setLocation(_initialX, _initialY);
         _visual.setSize(_initialW, _initialH);
         return _visual;
      }
   }
}

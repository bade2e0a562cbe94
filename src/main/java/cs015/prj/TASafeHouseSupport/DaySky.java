package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;

/**
 * Provides the visual simulation of the daytime outdoor ambience to the TA Safe House project.  
 * The simulation produces a sky background with a sun that serves as the click object.
 */
class DaySky extends Visual
{
    /**
     * Set by each getVisual call; null until the first one.
     */
    private BasicShape _clickObject;
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(House.DEFAULT_WIDTH, House.DEFAULT_HEIGHT);
        
        Rectangle sky = new Rectangle();        
        sky.setSize(House.DEFAULT_WIDTH, House.DEFAULT_HEIGHT);
        sky.setLocation(0d, 0d);
        sky.setFillGradient(new Color(0, 191, 255), new Color(135, 206, 250), true);

        cShape.add(sky);
        
        Ellipse sun = new Ellipse();
        _clickObject = sun;
        sun.setSize(90d, 90d);
        sun.setColor(Color.yellow);
        // A 90 sun at x = W - 49.5 and y = -40.5 shows 55% of its width inside the right edge and
        // hides 45% above the top.
        sun.setLocation((House.DEFAULT_WIDTH - (sun.getWidth() * .55d)), (0d - (sun.getHeight() * .45d)));
        
        cShape.add(sun);
        
        return cShape;
    }        
    

    /**
     * Returns the sun from the most recent getVisual, or null before any call.
     */
    BasicShape clickObject()
    {
        return _clickObject;
    }
}

/*
 * Builds a hanging ceiling light for any room as a 17 by 25 composite, centred across the room at
 * y 25. Each piece below the ceiling mount is placed from corners or edges of the piece above it.
 * A cone narrows from the mount, a stem hangs from the cone, a holder widens below the stem, and
 * the bulb is centred on the holder's bottom edge. The bulb's colour comes from isIlluminated() at
 * the moment the visual is built.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * Provides a hanging ceiling light to the TA Safe House project simulation.  The bulb
 * is drawn lit when the light is illuminated and dark otherwise.
 */
public final class CeilingLight extends LightSource
{
    public CeilingLight()
    {
        // ANY room type is passed to the LightSource constructor.
        super(RoomFurnishing.RoomType.ANY);
        
        _illuminatedOutputLevel = 1.0d;
    }
    
    
    @Override
    int getZIndex()
    {
        // 10 is well above the 0 to 2 returned by the furniture pieces.
        return 10;
    }
    
    
    @Override
    BasicShape getVisual()
    {
        CompositeShape cShape = new CompositeShape();
        cShape.setSize(17d, 25d);
        cShape.setCenterX((House.getDefaultRoomDimension().getWidth() / 2d));
        cShape.setY(25d);
        
        Ellipse ceilingMount = new Ellipse();
        ceilingMount.setSize(17d, 4d);
        ceilingMount.setColor(Color.black);
        
        double coneHeight = 6d;
        double coneWidth = 4d;
        // The cone's top edge spans the mount's full width at its vertical centre, and its bottom
        // edge is 4 wide, centred and 6 lower; with the mount spanning x 0 to 17, the bottom
        // corners fall at x 6.5 and 10.5.
        Point2D.Double[] coneMountPoints = 
                                        {
                                            new Point2D.Double(ceilingMount.getLeft(), ceilingMount.getCenterY()),
                                            new Point2D.Double(ceilingMount.getRight(), ceilingMount.getCenterY()),
                                            new Point2D.Double((ceilingMount.getLeft() + (ceilingMount.getRight() - ceilingMount.getLeft()) / 2d) + coneWidth / 2d, ceilingMount.getCenterY() + coneHeight),
                                            new Point2D.Double((ceilingMount.getLeft() + (ceilingMount.getRight() - ceilingMount.getLeft()) / 2d) - coneWidth / 2d, ceilingMount.getCenterY() + coneHeight),
                                        };
        
        CustomShape coneMount = new CustomShape(coneMountPoints);
        
        double stemHeight = 7d;
        Rectangle stem = new Rectangle();
        stem.setSize(coneWidth, stemHeight);
        // Point 3 is the cone's bottom-left corner, so the 4-wide stem lines up exactly under the
        // 4-wide cone bottom.
        stem.setLocation(coneMountPoints[3].x, coneMountPoints[3].y);
        
        double holderWidth = 8d;
        double holderHeight = 5d;
        // The holder flares from the stem's 4-unit bottom to 8 units, 5 lower, centred on the
        // stem.
        Point2D.Double[] holderPoints = 
                                        {
                                            new Point2D.Double(stem.getLeft(), stem.getBottom()),
                                            new Point2D.Double(stem.getRight(), stem.getBottom()),
                                            new Point2D.Double(stem.getCenterX() + holderWidth / 2d, stem.getBottom() + holderHeight),
                                            new Point2D.Double(stem.getCenterX() - holderWidth / 2d, stem.getBottom() + holderHeight),
                                        };
        
        CustomShape holder = new CustomShape(holderPoints);
        
        Ellipse bulb = new Ellipse();
        bulb.setSize(4d, 10d);
        bulb.setCenterX(holder.getCenterX());
        // Centring the 10-tall bulb on the holder's bottom edge puts its upper half against the
        // holder.
        bulb.setCenterY(holder.getBottom());
        
        // The colour is fixed when the shape is built, so a change of illumination shows only
        // after getVisual is called again.
        if (isIlluminated())
            bulb.setFillColor(Color.yellow);
        else
            bulb.setFillColor(Color.darkGray);
        
        // The bulb is added before the fixture parts that meet its upper half.
        cShape.add(bulb);
        cShape.add(ceilingMount);
        cShape.add(coneMount);
        cShape.add(stem);
        cShape.add(holder);
        
        return cShape;
    }    
}

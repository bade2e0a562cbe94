/*
 * Builds a floor lamp as a composite shape whose shade colour depends on isIlluminated() at the
 * moment getVisual runs. The parts are laid out on a 60 by 90 canvas, mostly relative to its right
 * edge. The result is then scaled to 80% and anchored near the bottom-right corner of the default
 * room size.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Arc;
import cs015.prj.TASafeHouse.support.gfx.shapes.CustomShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Ellipse;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.geom.Point2D;

public final class FloorLamp extends LightSource {
	public FloorLamp() {
		super(RoomType.BEDROOM);
		
		// Sets the inherited _illuminatedOutputLevel to 0.6 for this lamp.
		_illuminatedOutputLevel = 0.6;
		
	}

	@Override
	int getZIndex() {
		return 1;
	}

	@Override
	BasicShape getVisual() {
		Color lampColor = new Color(220, 180, 60);

		int cWidth = 60;
		CompositeShape cShape = new CompositeShape();
		cShape.setSize(cWidth, 90);

		// lamp base
		Ellipse base1 = new Ellipse();
		base1.setSize(25, 10);
		base1.setFillColor(lampColor);
		// Two 25-by-10 ellipses at y 75 and 79, with a 25-by-4 rectangle at y 81, form a squat
		// base at x 35.
		base1.setLocation(cWidth - 25, 79);

		Ellipse base2 = new Ellipse();
		base2.setSize(25, 10);
		base2.setFillColor(lampColor);
		base2.setLocation(cWidth - 25, 75);

		Rectangle baseRectangle = new Rectangle();
		baseRectangle.setSize(25, 4);
		baseRectangle.setFillColor(lampColor);
		baseRectangle.setLocation(cWidth - 25, 81);
		baseRectangle.setBorderColor(Color.black);

		// pole
		Rectangle post = new Rectangle();
		post.setSize(2, 65);
		post.setLocation(cWidth - 14, 15);
		post.setColor(lampColor);

		Arc arc = new Arc();
		arc.setArcType(Arc.ArcType.OPEN);
		// Fill alpha 0 leaves only the 3-wide border, an open half-ellipse that spans x 17 to 47
		// and reaches the post at x 46.
		arc.setFillAlpha(0);
		arc.setAngleExtent(180);
		arc.setBorderWidth(3);
		arc.setLocation(cWidth - 43, 1);
		arc.setSize(30, 25);
		arc.setBorderColor(lampColor);

		// The shade is a trapezoid 16 wide at y 5 that widens to 30 at y 17, with a 4-wide cap
		// between x 13 and 17 rising to y 0.
		Point2D.Double[] shadePoints = new Point2D.Double[8];
		shadePoints[0] = new Point2D.Double(7, 5);
		shadePoints[1] = new Point2D.Double(0, 17);
		shadePoints[2] = new Point2D.Double(30, 17);
		shadePoints[3] = new Point2D.Double(23, 5);
		shadePoints[4] = new Point2D.Double(15, 5);
		shadePoints[5] = new Point2D.Double(17, 0);
		shadePoints[6] = new Point2D.Double(13, 0);
		shadePoints[7] = new Point2D.Double(11, 5);
		CustomShape lampShade = new CustomShape(shadePoints);
		lampShade.setColor(new Color(235, 230, 170, 140));
		lampShade.setLocation(2, 12);

		Arc bottom = new Arc();
		bottom.setAngleStart(180);
		bottom.setAngleExtent(180);
		bottom.setSize(30, 5);
		bottom.setLocation(2, 26);
		bottom.setBorderWidth(0);
		bottom.setColor(lampShade.getFillColor());

		Ellipse bulb = new Ellipse();
		bulb.setSize(4, 8);
		bulb.setLocation(15, 16);
		bulb.setColor(Color.yellow);
		bulb.setFillAlpha(180);

		// When lit, the shade and its rim turn a brighter yellow at alpha 200; when unlit, they
		// keep the pale colour but at full alpha 255.
		if (isIlluminated()) {
			lampShade.setColor(new Color(250, 250, 100, 200));
			bottom.setColor(new Color(250, 250, 100, 200));
		} else {
			lampShade.setFillAlpha(255);
			bottom.setFillAlpha(255);
		}

		cShape.add(baseRectangle);
		cShape.add(base1);
		cShape.add(base2);
		cShape.add(post);
		cShape.add(arc);
		cShape.add(bulb);
		cShape.add(lampShade);
		cShape.add(bottom);

		// Scaling happens before placement because the location uses the scaled size: 60 by 90
		// becomes 48 by 72, placed 30 in from the room's right edge and 5 up from its bottom.
		cShape.setSize(cShape.getWidth() * 0.8, cShape.getHeight() * 0.8);
		cShape.setLocation(
				House.getDefaultRoomDimension().getWidth() - cShape.getWidth()
						- 30,
				House.getDefaultRoomDimension().getHeight() - cShape.getHeight()
						- 5);

		return cShape;
	}

}

/*
 * Scatters slightly rotated green blade rectangles over a strip as wide as the house, leaving out
 * blades whose foot falls in a central band.
 */
package cs015.prj.TASafeHouseSupport;

import cs015.prj.TASafeHouse.support.gfx.BasicShape;
import cs015.prj.TASafeHouse.support.gfx.CompositeShape;
import cs015.prj.TASafeHouse.support.gfx.shapes.Rectangle;

import java.awt.Color;
import java.awt.Point;
import java.util.Random;

class GrassBlades extends Visual {

	@Override
	BasicShape getVisual() {
		// fixed seed so the grass looks the same every time
		Random random = new Random(341);

		Rectangle frontOverlap = new Rectangle();
		frontOverlap.setX(40);
		frontOverlap.setWidth(House.DEFAULT_WIDTH - 80);
		frontOverlap.setHeight(20);
		
		CompositeShape blades = new CompositeShape();
		blades.setSize(House.DEFAULT_WIDTH, 70);

		double bladeWidth = 1;
		double bladeHeight = 11;

		// Jitter adds up to 1 to each 2.5 step and up to 0.8 to each 7 step.
		for (double x = 0; x < blades.getWidth(); x += 2.5) {
			x += random.nextDouble() * 1;
			for (double y = 0; y < blades.getHeight(); y += 7) {
				y += random.nextDouble() * 0.8;
				// frontOverlap is the band 40 in from each side and 20 high, so blades whose
				// bottom point (x, y + 11) falls inside it are skipped.
				if (!frontOverlap.contains(new Point((int)x, (int)(y + bladeHeight)))) {
					Rectangle blade = new Rectangle();
					blade.setFillColor(new Color(34, 139, 34));
					blade.setSize(bladeWidth, bladeHeight);
					blade.setLocation(x, y);

					// The sign applies only to the random part, so the rotation runs from -2 to 8.
					double randRot = (((random.nextDouble() > 0.5) ? -1 : 1))
							* random.nextDouble() * 5 + 3;
					blade.setRotation(randRot);

					blades.add(blade);
				}
			}
		}
		
		return blades;
	}

}

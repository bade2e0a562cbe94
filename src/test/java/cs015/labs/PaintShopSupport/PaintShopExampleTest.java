/*
 * Runs the PaintShop example and reads pixel 200,200 of the shop's drawing panel. Choosing a
 * colour alone must change nothing there. A click at that point must paint it in the chosen
 * colour. Switching to Fish must show that picture in its own starting colour.
 */
package cs015.labs.PaintShopSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

import org.junit.jupiter.api.Test;

class PaintShopExampleTest {

	private static int pixelAt(int x, int y) throws Exception {
		return painted(PaintShop.dp).getRGB(x, y);
	}

	@Test
	void aClickAfterAColourChoicePaintsThePictureInThatColour() throws Exception {
		onEdt(() -> new labInterPoly.App());
		assertEquals(new Color(139, 199, 253).getRGB(), pixelAt(200, 200), "the car in its starting colour");

		onEdt(() -> all(PaintShop.shop.getContentPane(), JColorChooser.class).get(0).setColor(Color.green));
		assertEquals(new Color(139, 199, 253).getRGB(), pixelAt(200, 200), "choosing alone paints nothing");
		// The click is dispatched at the same point that the pixel checks read.
		onEdt(() -> PaintShop.dp.dispatchEvent(
				new MouseEvent(PaintShop.dp, MouseEvent.MOUSE_CLICKED, 0, 0, 200, 200, 1, false)));
		assertEquals(Color.green.getRGB(), pixelAt(200, 200));

		onEdt(() -> button(PaintShop.shop.getContentPane(), "Fish").doClick());
		assertEquals(new Color(255, 51, 0).getRGB(), pixelAt(200, 200), "the fish in its starting colour");
	}
}

package cs015.prj.TASafeHouseSupport;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;

/**
 * This class creates and shows the window containing the house
 */
public class Frame {
	
    private JFrame _underlyingFrame = new UnderlyingFrame();
	
	/**
	 * Shows the house
	 */
	protected void show() {
		_underlyingFrame.setVisible(true);
	}

	// Deals with frame and interaction (Java Swing stuff)
	private class UnderlyingFrame extends JFrame {
		public UnderlyingFrame() {
			super("TASafeHouse");
			
			// Added before pack() so the window sizes itself around the house.
			add(House.getInstance());

			pack();
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			addComponentListener(new ComponentAdapter() {
				@Override
				public void componentResized(ComponentEvent e) {
					// Height is the master value, clamped to MINIMUM_HEIGHT. Width follows from
					// the ratio, so dragging the width alone is undone by the refit.
					int height = (int) Math.max(
							House.getInstance().getHeight(), House.MINIMUM_HEIGHT);
					int newWidth = (int) (height * House.DEFAULT_HEIGHT_WIDTH_RATIO);
					House.getInstance().setSize(newWidth, height);
					House.getInstance().setPreferredSize(
							new Dimension(newWidth, height));
					pack();
				}
			});
		}
	}
}

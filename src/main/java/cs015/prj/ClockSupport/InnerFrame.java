package cs015.prj.ClockSupport;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * IMPLEMENTS SINGLETON DESIGN PATTERN!
 * This class is used only to house the Clock.
 * It is accessed by the Clock through the static get()
 * method, which always returns the same instance of the class.
 */
class InnerFrame extends JFrame {

	private static InnerFrame INSTANCE = null;

	/**
	 * Singleton Design Pattern instantiator
	 * @return the singleton instance
	 */
	static InnerFrame get() {
		// Created on the first call. Every later call returns the same frame, so all clocks share
		// one window.
		if (INSTANCE == null)
			INSTANCE = new InnerFrame();
		return INSTANCE;
	}

	private InnerFrame() {
		super("Clock!");
		setVisible(true);
        setMinimumSize(new Dimension(400,400));
		setPreferredSize(new Dimension(407, 425));
		setResizable(false);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Sizes the window to its preferred 407 x 425 once it is set up.
		pack();
	}

	public void setClock(ClockPanel clockPanel) {
		// Each call adds another panel to the same frame, then packs it again.
		add(clockPanel);
		pack();
	}
}

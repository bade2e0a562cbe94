package swarm;

import javax.swing.JFrame;

/**
 * Example of the Swarm project: a window holding the hive.
 */
public class App extends JFrame {

	public App() {
		super("Swarm");
		add(new Hive());
		// Sizes the window around the hive's preferred 500 by 500 before showing it.
		pack();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
	}

	public static void main(String[] args) {
		new App();
	}
}

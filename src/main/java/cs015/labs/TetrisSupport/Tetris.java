/*
 * Builds the game window around a MainPanel, using it as the content pane and taking its menu bar,
 * places it at a fixed spot, then prints the key bindings for both players to standard output.
 */
package cs015.labs.TetrisSupport;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class Tetris extends JFrame {

    public Tetris() {

	super("T-E-T-R-I-S");

	setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

	MainPanel tetrisPanel = new MainPanel();
	
	setContentPane(tetrisPanel);
	setJMenuBar(tetrisPanel.getMenuBar());
	pack();
	setLocation(new Point(100, 100));
	show();

	// Asks for focus only after the window is shown, so key presses reach the panel.
	tetrisPanel.requestDefaultFocus();

	System.out.println("\nSwingTetris Controls:\n\n"+
			   "1st player:\n"+
			   "J\t-  Move left\n"+
			   "L\t-  Move right\n"+
			   "K\t-  Rotate\n"+
			   "M\t-  Move fast\n"+
			   "<Space>\t-  Drop\n\n"+
			   "2nd player:\n"+
			   "<left>\t-  Move left\n"+
			   "<right>\t-  Move right\n"+
			   "<up>\t-  Rotate\n"+
			   "<ctrl>\t-  Move fast\n"+
			   "<down>\t-  Drop\n\n"+
			   "Misc:\n"+
			   "P\t-  Pause\n"+
			   "R\t-  Reset and make new game\n"+
			   "Q\t-  Quit\n");
    }

    public static void main(String[] args) {
	new Tetris();
    }
}

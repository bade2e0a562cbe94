/*
 * Joins two Tetris windows in one JVM over a localhost connection made through their Netplay
 * menus. It checks that a start and a key press on the guest show on the host, and that after both
 * sides disconnect the host can accept again. Whether a side is connected is read from the remote
 * controller on player 1's competition updator. Every wait is a bounded poll with within, since
 * the other side's messages arrive later.
 */
package cs015.labs.TetrisSupport;

import static cs015.TestSupport.*;
import static cs015.labs.TetrisSupport.TetrisPlay.*;
import static org.junit.jupiter.api.Assertions.*;

import cs015.labs.TetrisSupport.GUI.DialogAccept;
import cs015.labs.TetrisSupport.GUI.DialogConnect;
import cs015.labs.TetrisSupport.GUI.DialogConnectionStatus;

import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TetrisNetplayTest {

	/**
	 * A null remote controller means the side has no link.
	 */
	private static boolean connected(TetrisPlay game) {
		return game._board1._competitionUpdator.getRemoteController() != null;
	}

	// the host accepts through its Netplay menu, the guest connects to localhost through its own
	private static void connect(TetrisPlay host, TetrisPlay guest) throws Exception {
		// The host must be accepting before the guest connects, so its accept dialog is driven
		// first.
		onEdt(() -> host.menu("Accept connection...").doClick());
		DialogAccept accept = window(DialogAccept.class);
		onEdt(() -> button(accept.getContentPane(), "Accept Connection").doClick());
		onEdt(() -> guest.menu("Connect...").doClick());
		DialogConnect dialog = window(DialogConnect.class);
		onEdt(() -> {
			all(dialog.getContentPane(), JTextField.class).get(0).setText("localhost");
			button(dialog.getContentPane(), "Connect").doClick();
		});
		assertTrue(within(3000, () -> connected(host) && connected(guest)), "both sides connected");
	}

	@Test
	void aStartAndAMoveReachTheOtherSideAndTheHostCanAcceptAgainAfterADisconnect() throws Exception {
		TetrisPlay host = new TetrisPlay(), guest = new TetrisPlay();
		connect(host, guest);

		guest.click("Start 2 Player");
		// A two-player start on the guest must start both of the host's boards.
		assertTrue(within(3000, () -> !host._board1.isIdle() && !host._board2.isIdle()), "the host starts too");
		guest.press(KeyEvent.VK_J);
		int moved = guest._board1.getCurrentPiece().getBounds().x;
		// The guest's player 1 appears as the host's board 2, so the x the guest's piece moved to
		// must show up there.
		assertTrue(within(3000, () -> host._board2.getCurrentPiece().getBounds().x == moved), "the move is mirrored");

		DialogConnectionStatus status = window(DialogConnectionStatus.class);
		// Uses invokeLater because the disconnect opens modal message dialogs that would block an
		// onEdt call.
		SwingUtilities.invokeLater(() -> button(status.getContentPane(), "Disconnect").doClick());
		// each side says it is disconnected in a message dialog: close them as a user would
		assertTrue(within(5000, () -> {
			// Dialogs are closed on each poll, since they may appear at any point during the wait.
			onEdt(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && "Disconnected".equals(((JDialog) w).getTitle()) && w.isShowing())
						w.dispose();
			});
			return !connected(host) && !connected(guest);
		}));

		// Connecting a second time shows the host accepts again after a disconnect.
		connect(host, guest);
	}
}

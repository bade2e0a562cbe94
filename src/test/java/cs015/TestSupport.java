package cs015;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Test helpers: the components a window builds, in their order; code run on the EDT; painted images; captured output.
 */
public class TestSupport {

	// MouseEvent's class initializer takes the AWT lock: run it before any window shows, or it can
	// deadlock with the toolkit thread that dispatches the first mouse event to a new window
	static {
		try {
			Class.forName("java.awt.event.MouseEvent");
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Depth-first, each parent before its children, in component order.
	 */
	public static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(root, type, found);
		return found;
	}

	private static <T> void collect(Component c, Class<T> type, List<T> found) {
		if (type.isInstance(c))
			found.add(type.cast(c));
		// Also searches inside matching containers.
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, type, found);
	}

	public static AbstractButton button(Container root, String text) {
		for (AbstractButton b : all(root, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		// Fails the test, rather than returning null, when no button has exactly that text.
		throw new AssertionError("no button " + text);
	}

	public interface Task {
		void run() throws Exception;
	}

	public static void onEdt(Task task) throws Exception {
		// A one-slot array lets the lambda hand a checked exception back to the caller's thread.
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				task.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		// Errors such as failed assertions are not caught above. invokeAndWait wraps them in an
		// InvocationTargetException.
		if (failure[0] != null)
			throw failure[0];
	}

	// what a component paints, at its own size, painted on the EDT
	public static BufferedImage painted(Component c) throws Exception {
		// A zero width or height makes this constructor throw, so the component must be laid out
		// first.
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> {
			Graphics2D g = image.createGraphics();
			c.paint(g);
			g.dispose();
		});
		return image;
	}

	// what the task prints, on standard output and standard error together
	public static String printed(Task task) throws Exception {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		PrintStream out = System.out, err = System.err;
		// Autoflush is on and both streams share one buffer, so their output interleaves as it was
		// printed.
		PrintStream both = new PrintStream(text, true);
		System.setOut(both);
		System.setErr(both);
		try {
			task.run();
		} finally {
			// Restored even when the task throws, so later tests print normally.
			System.setOut(out);
			System.setErr(err);
		}
		// Decoded with the platform default charset, the same one the PrintStream wrote with.
		return text.toString();
	}
}

/*
 * Drives every registered behavior from one shared Swing timer. Each tick activates each behavior
 * in the set, then repaints the panel given to setDrawingPanel, if one is set. All state is
 * static, so every behavior shares the one timer and the one panel.
 */
package cs015.prj.SwarmSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Activates every started behavior on each tick of one timer, then repaints the BeePanel.
 */
public class BehaviorController
{
	/**
	 * Milliseconds between ticks, so 25 ticks a second.
	 */
	private static final int DELAY = 40;

	/**
	 * A copy-on-write set lets behaviors be added or removed during a tick without disturbing the
	 * loop, and adding one twice keeps a single entry.
	 */
	private static final CopyOnWriteArraySet<BeeBehavior> _behaviors = new CopyOnWriteArraySet<BeeBehavior>();
	private static JPanel _drawingPanel;

	private static final Timer _timer = new Timer(DELAY, new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			for (BeeBehavior behavior : _behaviors)
			{
				behavior.activate();
			}
			if (_drawingPanel != null)
			{
				_drawingPanel.repaint();
			}
		}
	});

	static void addBehavior(BeeBehavior behavior)
	{
		_behaviors.add(behavior);
		// Starting an already running timer changes nothing, so each add can call start.
		_timer.start();
	}

	static void removeBehavior(BeeBehavior behavior)
	{
		_behaviors.remove(behavior);
	}

	static void setDrawingPanel(JPanel panel)
	{
		_drawingPanel = panel;
	}
}

/*
 * Constructing the first subclass instance registers it as BehaviorController's drawing panel; any
 * later construction throws BeePanelInstancesException.
 */
package cs015.prj.SwarmSupport;

import javax.swing.JPanel;

public abstract class BeePanel extends JPanel
{
	private static int _instanceCounter = 0;

	public BeePanel()
	{
		if (_instanceCounter < 1)
		{
			BehaviorController.setDrawingPanel(this);
			_instanceCounter++;
		}
		else
		{
			throw new BeePanelInstancesException("You may only create one instance of a BeePanel subclass!");
		}
	}
}

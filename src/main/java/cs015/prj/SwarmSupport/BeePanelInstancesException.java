/*
 * Unchecked exception thrown by BeePanel when a second instance is constructed.
 */
package cs015.prj.SwarmSupport;

public class BeePanelInstancesException extends RuntimeException
{
	public BeePanelInstancesException(String message)
	{
		super(message);
	}
}

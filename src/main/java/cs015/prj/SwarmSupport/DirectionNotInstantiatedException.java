/*
 * Unchecked exception with a fixed message; the constructor takes no arguments.
 */
package cs015.prj.SwarmSupport;

public class DirectionNotInstantiatedException extends RuntimeException
{
	public DirectionNotInstantiatedException()
	{
		super("Null direction passed into a behavior");
	}
}

package cs015.prj.TASafeHouseSupport;

/*
 * Abstract class - You may not need to understand its contents
 */
public abstract class LightSource extends RoomFurnishing
{
	// ----------------------------------------
	// Non-static Members

	private boolean _isIlluminated;
	
	/**
	 * Subclasses set this. It stays NaN if they don't, and a lit source then reports NaN.
	 */
	protected double _illuminatedOutputLevel;
	
	// ----------------------------------------
	// Constructor(s)
	
	public LightSource( RoomType supportedRoom )
	{
		super( supportedRoom );
		
		// Every light source starts lit.
		_isIlluminated = true;
		_illuminatedOutputLevel = Double.NaN;
	}
	
	// ----------------------------------------
	// Public Helper Method(s)
	
	public void showIlluminated() 
	{ 
		_isIlluminated = true;
	}
	
	public void showDarkened() 
	{ 
		_isIlluminated = false;
	}
	
	// ----------------------------------------
	// Package-access Method(s)
	
	boolean isIlluminated() 
	{ 
		return _isIlluminated; 
	}
	
	double getLightOutputLevel()
	{
		// A darkened source always reports 0.0, whatever its level.
		if ( _isIlluminated )
			return _illuminatedOutputLevel;
		else
			return 0.0;
	}
}

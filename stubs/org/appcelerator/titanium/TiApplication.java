// Stand-in for the Titanium SDK's application class: keeps the app's info and stylesheet and
// logs the app info at start.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "Titanium application: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId()
			+ ", " + appInfo.getDeployType() + ")");
	}

	/**
	 * Called once the runtime and stylesheet are in place; this stand-in has nothing more to set up.
	 */
	protected void postOnCreate()
	{
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}

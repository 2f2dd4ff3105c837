// Stand-in for the crash reporting module: the service is not rebuilt here, so its start hook only says so.
package com.crittercism.ti;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class CrittercismModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("CrittercismModule", "Crash reporting is not available here");
	}
}

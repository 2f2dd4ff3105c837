// Stand-in for the Google Analytics module: analytics is not rebuilt here, so its start hook only says so.
package analytics.google;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class GoogleAnalyticsModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("GoogleAnalyticsModule", "Google Analytics is not available here");
	}
}

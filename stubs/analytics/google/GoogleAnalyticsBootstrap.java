// Stand-in for the Google Analytics module's native bootstrap: the service is not rebuilt here, so it binds nothing.
package analytics.google;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogleAnalyticsBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}

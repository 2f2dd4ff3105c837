// Stand-in for the crash reporting module's native bootstrap: the service is not rebuilt here, so it binds nothing.
package com.appcelerator.apm;

import org.appcelerator.kroll.KrollExternalModule;

public class CrittercismBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}

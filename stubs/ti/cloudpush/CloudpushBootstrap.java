// Stand-in for the cloud push module's native bootstrap: the service is not rebuilt here, so it binds nothing.
package ti.cloudpush;

import org.appcelerator.kroll.KrollExternalModule;

public class CloudpushBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}

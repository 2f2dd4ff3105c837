// Stand-in for the maps module's native bootstrap: the service is not rebuilt here, so it binds nothing.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}

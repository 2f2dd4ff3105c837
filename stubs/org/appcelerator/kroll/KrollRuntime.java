// Stand-in for the Titanium SDK's JavaScript runtime base: keeps the one runtime the app starts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	protected abstract void initRuntime();

	/**
	 * Runs a script in the runtime's global scope and returns its result.
	 */
	public abstract Object evalString(String source, String filename);
}

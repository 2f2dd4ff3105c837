// Stand-in for the Titanium SDK's base prototype of proxy bindings.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class KrollProxyPrototype extends Proxy
{
	/**
	 * Set by the prototypes of modules.
	 */
	protected boolean isModule;

	/**
	 * The end of a binding's prototype chain: Object.prototype of the runtime's global scope.
	 */
	public static Scriptable getProxyPrototype()
	{
		return ScriptableObject.getObjectPrototype(RhinoRuntime.getGlobalScope());
	}
}

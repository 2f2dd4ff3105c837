// Stand-in for the Titanium SDK's proxy factory: constructs a JavaScript object through the
// binding registered under a Java proxy class name.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String name, Object[] args)
	{
		Class<? extends Proxy> prototypeClass = KrollBindings.externalBindings.get(name);
		return KrollBindings.getProxyBinding(cx, scope, name, prototypeClass).construct(cx, scope, args);
	}

	/**
	 * A new object of a proxy, prototype or bootstrap class; a failure is a script error.
	 */
	public static <T> T newInstance(Class<T> type)
	{
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}

// Stand-in for the Titanium SDK's table of Rhino bindings: maps each Java proxy class name to its
// prototype class, and makes each prototype class's constructor function once per runtime.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class KrollBindings
{
	static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();
	private static final Map<Class<? extends Proxy>, Function> constructors = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> prototypeClass)
	{
		externalBindings.put(name, prototypeClass);
	}

	/**
	 * The constructor function of prototypeClass, whose first instance becomes the shared prototype.
	 */
	public static Function getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> prototypeClass)
	{
		Function constructor = constructors.get(prototypeClass);
		if (constructor == null) {
			Proxy prototype = ProxyFactory.newInstance(prototypeClass);
			prototype.setParentScope(scope);
			prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
			IdFunctionObject function = (IdFunctionObject) prototype.get("constructor", prototype);
			function.markAsConstructor(prototype);
			constructors.put(prototypeClass, function);
			constructor = function;
		}
		return constructor;
	}

	/**
	 * Drops the bindings of the last runtime, and the shared prototype of each bound class.
	 */
	static void dispose()
	{
		for (Class<? extends Proxy> prototypeClass : externalBindings.values()) {
			try {
				prototypeClass.getMethod("dispose").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		externalBindings.clear();
		constructors.clear();
	}
}

// Stand-in for the Titanium SDK's Java proxy: a property map, filled from a creation dictionary.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	private final Map<String, Object> properties = new HashMap<>();

	/**
	 * Makes the Java proxy behind rhinoObject; the values of a creation dictionary in args[0]
	 * become its properties.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args,
		String creationUrl)
	{
		KrollProxy proxy = ProxyFactory.newInstance(proxyClass);
		if (args.length > 0 && args[0] instanceof Scriptable) {
			Scriptable dict = (Scriptable) args[0];
			for (Object id : dict.getIds()) {
				if (id instanceof String) {
					proxy.setProperty((String) id, dict.get((String) id, dict));
				}
			}
		}
		return proxy;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	@Override
	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	/**
	 * Told of each property that a script assigns; a proxy that acts on one overrides this.
	 */
	@Override
	public void onPropertyChanged(String name, Object value)
	{
	}
}

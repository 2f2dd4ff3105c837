// Stand-in for the Titanium SDK's Rhino object over a Java proxy. A binding's prototype class
// extends it: its prototype ids are the methods, its instance ids the properties.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class Proxy extends IdScriptableObject
{
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract Class<? extends Proxy> getParent();

	protected abstract int getMaxPrototypeId();

	protected abstract Object getInstanceIdValue(int id, Scriptable start);

	protected abstract void setInstanceIdValue(int id, Scriptable start, Object value);

	/**
	 * A new object of this prototype's class over a new Java proxy made from args.
	 */
	public Scriptable jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object = ProxyFactory.newInstance(getClass());
		object.setParentScope(ScriptableObject.getTopLevelScope(scope));
		object.proxy = object.createProxy(null, args);
		return object;
	}

	public void setProperty(String name, Object value)
	{
		proxy.setProperty(name, value);
	}

	public void onPropertyChanged(String name, Object value)
	{
		proxy.onPropertyChanged(name, value);
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		int info = findInstanceIdInfo(name);
		return info == 0 ? super.get(name, start) : getInstanceIdValue(info & 0xFFFF, start);
	}

	@Override
	public void put(String name, Scriptable start, Object value)
	{
		int info = findInstanceIdInfo(name);
		if (info == 0) {
			super.put(name, start, value);
		} else {
			setInstanceIdValue(info & 0xFFFF, start, value);
		}
	}
}

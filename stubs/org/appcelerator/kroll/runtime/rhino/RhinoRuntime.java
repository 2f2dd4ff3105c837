// Stand-in for the Titanium SDK's JavaScript runtime, on Rhino. Its global scope offers the app's
// JavaScript require(id) for the native modules registered here, and console.log.
package org.appcelerator.kroll.runtime.rhino;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class RhinoRuntime extends KrollRuntime
{
	private static final String TAG = "RhinoRuntime";
	private static Scriptable globalScope;

	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new HashMap<>();
	private final Map<String, Object> modules = new HashMap<>();

	public static Scriptable getGlobalScope()
	{
		return globalScope;
	}

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass)
	{
		externalModules.put(id, bootstrapClass);
	}

	@Override
	protected void initRuntime()
	{
		KrollBindings.dispose();
		Context cx = enter();
		try {
			globalScope = cx.initStandardObjects();
			ScriptableObject.putProperty(globalScope, "require", new LambdaFunction(globalScope, "require", 1,
				(c, scope, thisObj, args) -> require(c, Context.toString(args.length > 0 ? args[0] : Undefined.instance))));
			Scriptable console = cx.newObject(globalScope);
			ScriptableObject.putProperty(console, "log", new LambdaFunction(globalScope, "log", 1,
				(c, scope, thisObj, args) -> {
					StringBuilder line = new StringBuilder();
					for (Object arg : args) {
						line.append(line.length() > 0 ? " " : "").append(Context.toString(arg));
					}
					Log.i("TiAPI", line.toString());
					return Undefined.instance;
				}));
			ScriptableObject.putProperty(globalScope, "console", console);
		} finally {
			Context.exit();
		}
	}

	@Override
	public Object evalString(String source, String filename)
	{
		Context cx = enter();
		try {
			return cx.evaluateString(globalScope, source, filename, 1, null);
		} finally {
			Context.exit();
		}
	}

	private static Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		return cx;
	}

	/**
	 * Bootstraps a registered module once, then builds the module object from the binding of that
	 * id whose prototype is a module prototype, and gives the same object to later calls.
	 */
	private Object require(Context cx, String id)
	{
		if (modules.containsKey(id)) {
			return modules.get(id);
		}
		Class<? extends KrollExternalModule> bootstrapClass = externalModules.get(id);
		if (bootstrapClass == null) {
			// An id naming a JavaScript file under the app's Resources also throws here, whereas
			// Titanium's require loads such CommonJS modules as well as registered native ones.
			throw Context.reportRuntimeError("Requested module not found: " + id);
		}
		ProxyFactory.newInstance(bootstrapClass).bootstrap();
		Object module = Undefined.instance;
		for (Entry<String, Class<? extends Proxy>> binding : KrollBindings.externalBindings.entrySet()) {
			if (binding.getKey().startsWith(id + ".") && KrollModulePrototype.class.isAssignableFrom(binding.getValue())) {
				module = ProxyFactory.createRhinoProxy(cx, globalScope, binding.getKey(), new Object[0]);
			}
		}
		KrollModuleInfo info = KrollModule.getCustomModuleInfo(id);
		if (info != null) {
			Log.i(TAG, "Loaded module " + id + ": " + info.getName() + " " + info.getVersion());
		}
		modules.put(id, module);
		return module;
	}
}

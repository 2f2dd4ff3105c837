/*
 * Rhino prototype for the audio player module. It maps the property "AudioPlayer" and the methods
 * "constructor" and "createAudioPlayer" to integer ids, resolves names to ids by length and then
 * by equality, and dispatches calls by id. A static field holds the first instance of exactly this
 * class as the shared prototype, and dispose clears it. The AudioPlayer value is built lazily and
 * cached on the nearest instance of this class in the prototype chain.
 */
package com.velnerel.audio;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class AdvancedAudioPlayerModulePrototype extends KrollModulePrototype
{
	private static final boolean DBG = TiConfig.LOGD;

	private static final String CLASS_TAG = "AdvancedAudioPlayerModule";
	private static final String TAG = "AdvancedAudioPlayerModulePrototype";
	private static AdvancedAudioPlayerModulePrototype advancedAudioPlayerModulePrototype;

	public AdvancedAudioPlayerModulePrototype()
	{
		// Only the first instance of exactly this class becomes shared; subclass instances and
		// later instances chain to it through getPrototype.
		if (advancedAudioPlayerModulePrototype == null && getClass().equals(AdvancedAudioPlayerModulePrototype.class))
		{
			advancedAudioPlayerModulePrototype = this;
		}
		isModule = true;
	}

	public static AdvancedAudioPlayerModulePrototype getProxyPrototype()
	{
		return advancedAudioPlayerModulePrototype;
	}

	public static void dispose()
	{

		advancedAudioPlayerModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		// The shared instance chains to the base module prototype, and every other instance chains
		// to the shared one, which is null before construction or after dispose.
		return this == advancedAudioPlayerModulePrototype ? KrollModulePrototype.getProxyPrototype() : advancedAudioPlayerModulePrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {

		// Wraps a new AdvancedAudioPlayerModule, passing this object's Rhino object, the call
		// arguments and the creation URL.
		return KrollProxy.createProxy(AdvancedAudioPlayerModule.class, getRhinoObject(), args, creationUrl);
	}

	private static final int Id_AudioPlayer = 1;

	public static final int MAX_INSTANCE_ID = 1;

	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	/**
	 * Prototype ids form a separate space from instance ids, so Id_constructor and Id_AudioPlayer
	 * can both be 1 without clashing.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_createAudioPlayer = 2;
	public static final int MAX_PROTOTYPE_ID = 2;

	/**
	 * A candidate is picked by length, then confirmed by reference or equals. For example,
	 * "AudioPlayer" (11 chars) gives id 1, while "AudioPlayeR" also has 11 chars but fails equals
	 * and gives 0. A match is then tagged PERMANENT through instanceIdInfo.
	 */
	protected int findInstanceIdInfo(String s)

	{
		int id;
		String name = null;
		switch (s.length()) {
			case 11:
				name = "AudioPlayer";
				id = Id_AudioPlayer;
				break;
			default:
				id = 0;
				break;
		}
		if ((name != null) && (name != s) && (!name.equals(s))) {
			id = 0;
		}
		if (id != 0) {
			id = instanceIdInfo(PERMANENT, id);
		}
		return id;
	}

	protected String getInstanceIdName(int id)

	{
		switch (id) {
			case Id_AudioPlayer: return "AudioPlayer";
		}
		// Any id other than Id_AudioPlayer throws.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	/**
	 * Cache for the AudioPlayer binding, filled on first read.
	 */
	private Object API_AudioPlayer = null;

	@SuppressWarnings("incomplete-switch")
	protected Object getInstanceIdValue(int id, Scriptable start)

	{

		AdvancedAudioPlayerModulePrototype proxy = this;

		// Walks from start to the nearest instance of this class so that the cache belongs to that
		// object; if none is found, this object's own cache is used.
		for (; start != null && !(start instanceof AdvancedAudioPlayerModulePrototype); start = start.getPrototype());
		if (start instanceof AdvancedAudioPlayerModulePrototype) {
			proxy = (AdvancedAudioPlayerModulePrototype) start;
		}
		switch (id) {

			case Id_AudioPlayer:

				if (proxy.API_AudioPlayer == null) {
					  // Fetches the binding from the global scope once per owning object, using
					  // the Context entered on the calling thread.
					  Context cx = Context.getCurrentContext();
					  Scriptable scope = RhinoRuntime.getGlobalScope();
					  proxy.API_AudioPlayer = KrollBindings.getProxyBinding(cx, scope, "com.velnerel.audio.AudioPlayerProxy", AudioPlayerProxyPrototype.class);
				}
				return proxy.API_AudioPlayer;

		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	@SuppressWarnings("incomplete-switch")
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {

		Scriptable original = start;
		AdvancedAudioPlayerModulePrototype proxy = this;
		// Uses the same chain walk as the getter, so reads and writes hit the same cache.
		for (; start != null && !(start instanceof AdvancedAudioPlayerModulePrototype); start = start.getPrototype());
		if (start instanceof AdvancedAudioPlayerModulePrototype) {
			proxy = (AdvancedAudioPlayerModulePrototype) start;
		}

		switch (id)
		{

			case Id_AudioPlayer:

				// A Proxy replaces the cached binding; any other value becomes an own
				// "AudioPlayer" property on the original start object with EMPTY attributes.
				if (value instanceof Proxy) {
					proxy.API_AudioPlayer = value;

				} else {
					defineProperty(original, "AudioPlayer", value, EMPTY);

				}
				return;

		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Uses the same length-then-equals scheme. Both "constructor" and "AudioPlayer" are 11 chars,
	 * so "AudioPlayer" picks "constructor", fails equals and returns 0; "createAudioPlayer" (17
	 * chars) gives 2.
	 */
	protected int findPrototypeId(String s)
	{
		int id;
		String name = null;
		switch (s.length()) {
			case 11:
				name = "constructor";
				id = Id_constructor;
				break;
			case 17:
				name = "createAudioPlayer";
				id = Id_createAudioPlayer;
				break;
			default:
				id = 0;
				break;
		}
		if ((name != null) && (name != s) && (!name.equals(s))) {
			id = 0;
		}
		return id;
	}
	@Override
	protected void initPrototypeId(int id)
	{
		int arity = 0;
		String s = null;
		 // Ids outside 1 and 2 go to the superclass. Methods registered here carry CLASS_TAG, with
		 // arity 0 for constructor and 1 for createAudioPlayer.
		 switch (id) {
		 	case Id_constructor:
				arity = 0;
				s = "constructor";
				break;
		 	case Id_createAudioPlayer:
				arity = 1;
				s = "createAudioPlayer";
				break;
			default:
				super.initPrototypeId(id);
				return;
		}
		  initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions without CLASS_TAG were registered by a parent prototype and are handed up to
		// it.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		while ((thisObj != null) && (!(thisObj instanceof AdvancedAudioPlayerModulePrototype))) {
			thisObj = thisObj.getPrototype();
		}
		int id = f.methodId();
		switch (id)
		{
			case Id_constructor:
				return jsConstructor(scope, args);
			case Id_createAudioPlayer:
				// Builds a proxy for the AudioPlayerProxy class by name, forwarding the call
				// arguments unchanged.
				return ProxyFactory.createRhinoProxy(cx, scope, "com.velnerel.audio.AudioPlayerProxy", args);
		}

		throw new IllegalArgumentException(String.valueOf(id));
	}

	@Override
	public String getClassName() {
		return CLASS_TAG;
	}

}

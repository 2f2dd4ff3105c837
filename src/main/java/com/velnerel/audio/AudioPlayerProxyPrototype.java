/*
 * Exposes a native audio player to the Rhino JavaScript engine through numeric ids: thirteen
 * prototype methods (the constructor counted) and five instance properties, with script names
 * resolved to ids by switches on length and one character. execIdCall dispatches each method call
 * to a wrapper. The wrapper takes the AudioPlayerProxy out of the receiver, converts arguments
 * with TypeConverter and rethrows any failure as a script runtime exception. Property reads and
 * writes walk the receiver's prototype chain to the nearest object of this class and then use its
 * getter_ or setter_ helpers. The first plain instance constructed is kept in a static field and
 * acts as the shared prototype for the others.
 */
package com.velnerel.audio;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class AudioPlayerProxyPrototype
    extends KrollProxyPrototype
{
    /**
     * Read once when the class loads, so later changes to TiConfig.LOGD do not switch the debug
     * logging in this class on or off.
     */
    private static final boolean DBG = TiConfig.LOGD;
    private static final String TAG = "AudioPlayerProxyPrototype";
    /**
     * Attached to every method registered in initPrototypeId. execIdCall checks it to tell this
     * class's methods from inherited ones, and getClassName returns it.
     */
    private static final String CLASS_TAG = "AudioPlayerProxy";
    /**
     * Set by the first constructor call whose runtime class is exactly this one, and cleared by
     * dispose. getPrototype uses it to chain every other instance to it.
     */
    private static AudioPlayerProxyPrototype audioPlayerProxyPrototype;
    private static final int ISTART = 0;
    /**
     * Prototype ids (1..13) and instance ids (1..5) are separate numbering spaces.
     */
    private static final int Id_setUrl = ISTART + 6;
    private static final int Id_start = ISTART + 7;
    private static final int Id_setVolume = ISTART + 8;
    private static final int Id_play = ISTART + 9;
    private static final int Id_release = ISTART + 10;
    private static final int Id_getDuration = ISTART + 11;
    private static final int Id_isPlaying = ISTART + 12;
    private static final int Id_seek = ISTART + 13;
    /**
     * findPrototypeId, initPrototypeId and execIdCall each switch on these same constants. Adding
     * a method means updating all three and keeping MAX_PROTOTYPE_ID equal to the highest id.
     */
    private static final int Id_constructor = ISTART + 1;
    private static final int Id_destroy = ISTART + 2;
    private static final int Id_pause = ISTART + 3;
    private static final int Id_stop = ISTART + 4;
    private static final int Id_isPaused = ISTART + 5;
    public static final int MAX_PROTOTYPE_ID = ISTART + 13;
    /**
     * These instance ids drive findInstanceIdInfo, getInstanceIdName, getInstanceIdValue and
     * setInstanceIdValue, and MAX_INSTANCE_ID must equal the largest of them.
     */
    private static final int Id_duration = ISTART + 2;
    private static final int Id_volume = ISTART + 4;
    private static final int Id_playing = ISTART + 1;
    private static final int Id_paused = ISTART + 3;
    private static final int Id_url = ISTART + 5;
    public static final int MAX_INSTANCE_ID = ISTART + 5;
    
    /**
     * Returns null before any instance of exactly this class has been built, and again after
     * dispose.
     */
    public static AudioPlayerProxyPrototype getProxyPrototype()
    {
        return audioPlayerProxyPrototype;
    }
    
    /**
     * After this, the next instance of exactly this class that is constructed registers itself
     * again as the shared prototype.
     */
    public static void dispose()
    {
        audioPlayerProxyPrototype = null;
    }
    
    public AudioPlayerProxyPrototype()
    {
        // The exact class comparison keeps a subclass instance from claiming the shared slot, and
        // the null test means only the first qualifying instance is kept.
        if ((audioPlayerProxyPrototype == null) && (getClass().equals(AudioPlayerProxyPrototype.class))) {
            audioPlayerProxyPrototype = this;
        }
        // Runs for every instance, not only the registered one, so each object carries the nine
        // read-only STATE_ values 0 through 8.
        putConst("STATE_PAUSED", this, Integer.valueOf(2));
        putConst("STATE_WAITING_FOR_DATA", this, Integer.valueOf(7));
        putConst("STATE_PLAYING", this, Integer.valueOf(3));
        putConst("STATE_WAITING_FOR_QUEUE", this, Integer.valueOf(8));
        putConst("STATE_BUFFERING", this, Integer.valueOf(0));
        putConst("STATE_STARTING", this, Integer.valueOf(4));
        putConst("STATE_STOPPED", this, Integer.valueOf(5));
        putConst("STATE_INITIALIZED", this, Integer.valueOf(1));
        putConst("STATE_STOPPING", this, Integer.valueOf(6));
    }
    
    /**
     * The registered instance links up to the base Kroll prototype, and every other instance links
     * to the registered one. For example, a second instance created after the first returns the
     * first. If dispose has cleared the slot, a non-registered instance returns null and its chain
     * ends there.
     */
    public Scriptable getPrototype()
    {
        return this == audioPlayerProxyPrototype ? KrollProxyPrototype.getProxyPrototype() : audioPlayerProxyPrototype;
    }
    
    protected Class<? extends Proxy> getParent()
    {
        return KrollProxyPrototype.class;
    }
    
    /**
     * Builds the native AudioPlayerProxy from the script arguments and the creation URL, handing
     * it this object's Rhino wrapper.
     */
    protected KrollProxySupport createProxy(String creationUrl, Object[] args)
    {
        return KrollProxy.createProxy(AudioPlayerProxy.class, getRhinoObject(), args, creationUrl);
    }
    
    /**
     * All wrappers below share this pattern: cast thisObj to Proxy, take its native
     * AudioPlayerProxy and call it. A null receiver, a receiver of another type or a failure in
     * the native call is caught as Throwable and rethrown as a script runtime exception.
     */
    public void destroy(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "destroy()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.destroy();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void pause(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "pause()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.pause();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void stop(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "stop()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.stop();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public Object isPaused(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "isPaused()");
        }
        
        // Gives result a value on every path. Context.throwAsScriptRuntimeEx always throws, so a
        // caught failure never reaches the return.
        Object result = Undefined.instance;
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            result = jsGetter_proxy.isPaused();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
        return result;
    }
    
    public void setUrl(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "setUrl()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            // Only the first argument is used and any extra ones are ignored. With none, the
            // IllegalArgumentException reads "setUrl: Invalid number of arguments. Expected 1 but
            // got 0" and is turned into a script error by the catch below.
            if (args.length >= 1) {
                // The script value is converted with thisObj as scope before it reaches the native
                // setter.
                String jsArg_url = TypeConverter.jsObjectToJavaString(args[0], thisObj);
                jsGetter_proxy.setUrl(jsArg_url);
            }
            else
            {
                throw new IllegalArgumentException("setUrl: Invalid number of arguments. Expected 1 but got " + args.length);
            }
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void start(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "start()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.start();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void setVolume(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "setVolume()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            if (args.length >= 1) {
                // Converts the script value to a Java float. The value is passed on unchanged,
                // with no range check here.
                float jsArg_volume = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);
                jsGetter_proxy.setVolume(jsArg_volume);
            }
            else
            {
                throw new IllegalArgumentException("setVolume: Invalid number of arguments. Expected 1 but got " + args.length);
            }
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void play(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "play()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.play();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public void release(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "release()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            jsGetter_proxy.release();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    public Object getDuration(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "getDuration()");
        }
        
        Object result = Undefined.instance;
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            result = jsGetter_proxy.getDuration();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
        return result;
    }
    
    public Object isPlaying(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "isPlaying()");
        }
        
        Object result = Undefined.instance;
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            
            result = jsGetter_proxy.isPlaying();
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
        return result;
    }
    
    public void seek(Context cx, Scriptable thisObj, Object[] args)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "seek()");
        }
        
        try
        {
            AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)((Proxy)thisObj).getProxy();
            if (args.length >= 1) {
                // Converts the script value to a Java int. Any clamping or validation of the
                // position is left to the native proxy.
                int jsArg_position = TypeConverter.jsObjectToJavaInt(args[0], thisObj);
                jsGetter_proxy.seek(jsArg_position);
            }
            else
            {
                throw new IllegalArgumentException("seek: Invalid number of arguments. Expected 1 but got " + args.length);
            }
        }
        catch (Throwable t)
        {
            Context.throwAsScriptRuntimeEx(t);
        }
    }
    
    /**
     * Uses this object's own proxy, not a receiver argument. getInstanceIdValue first picks which
     * prototype object to call, so the value read comes from that object's player.
     */
    public Boolean getter_playing()
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "get playing");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        return jsGetter_proxy.isPlaying();
    }
    
    public Number getter_duration()
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "get duration");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        return jsGetter_proxy.getDuration();
    }
    
    public Boolean getter_paused()
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "get paused");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        return jsGetter_proxy.isPaused();
    }
    
    public Number getter_volume()
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "get volume");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        return jsGetter_proxy.getVolume();
    }
    
    /**
     * Same conversion as the setVolume method, but scoped to this object because property writes
     * carry no separate receiver.
     */
    public void setter_volume(Object value)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "set volume");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        float v = TypeConverter.jsObjectToJavaFloat(value, this);
        jsGetter_proxy.setVolume(v);
    }
    
    public String getter_url()
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "get url");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        return jsGetter_proxy.getUrl();
    }
    
    /**
     * Forwards to the same native setUrl as the script method, so assigning url and calling setUrl
     * have the same effect.
     */
    public void setter_url(Object value)
    {
        if (DBG) {
            Log.d("AudioPlayerProxyPrototype", "set url");
        }
        AudioPlayerProxy jsGetter_proxy = (AudioPlayerProxy)getProxy();
        
        String v = TypeConverter.jsObjectToJavaString(value, this);
        jsGetter_proxy.setUrl(v);
    }
    
    protected int getMaxPrototypeId()
    {
        return MAX_PROTOTYPE_ID;
    }
    
    /**
     * Maps a script name to its prototype id, or 0 when no method of this class matches. The
     * switch picks one candidate name by length and one character, and the check at the end
     * confirms an exact match. For example, "pause" has length 5 and starts with 'p', so the
     * candidate is "pause" and the id is 3. "pluck" reaches the same candidate, fails the final
     * comparison and yields 0.
     */
    protected int findPrototypeId(String name)
    {
        int id = 0;
        String s = null;
        switch (name.length())
        {
        case 11: 
            char c = name.charAt(0);
            if (c == 'c')
            {
                s = "constructor";
                id = Id_constructor;
            }
            else if (c == 'g')
            {
                s = "getDuration";
                id = Id_getDuration;
            }
            break;
        case 4: 
            // "seek" and "stop" both start with 's', so among the four-letter names only the
            // second character tells all three apart.
            c = name.charAt(1);
            if (c == 'e')
            {
                s = "seek";
                id = Id_seek;
            }
            else if (c == 'l')
            {
                s = "play";
                id = Id_play;
            }
            else if (c == 't')
            {
                s = "stop";
                id = Id_stop;
            }
            break;
        case 9: 
            c = name.charAt(0);
            if (c == 'i')
            {
                s = "isPlaying";
                id = Id_isPlaying;
            }
            else if (c == 's')
            {
                s = "setVolume";
                id = Id_setVolume;
            }
            break;
        case 5: 
            c = name.charAt(0);
            if (c == 'p')
            {
                s = "pause";
                id = Id_pause;
            }
            else if (c == 's')
            {
                s = "start";
                id = Id_start;
            }
            break;
        case 6: 
            s = "setUrl";
            id = Id_setUrl;
            break;
        case 8: 
            s = "isPaused";
            id = Id_isPaused;
            break;
        case 7: 
            c = name.charAt(0);
            if (c == 'd')
            {
                s = "destroy";
                id = Id_destroy;
            }
            else if (c == 'r')
            {
                s = "release";
                id = Id_release;
            }
            break;
        }
        // The identity test is a quick path for interned names. Only a candidate that differs in
        // content resets the id to 0.
        if ((s != null) && (s != name) && (!s.equals(name))) {
            id = 0;
        }
        return id;
    }
    
    /**
     * Registers each method with its name and declared argument count: 1 for setUrl, setVolume and
     * seek, 0 for the rest. Ids this class does not own go to the parent.
     */
    protected void initPrototypeId(int id)
    {
        switch (id)
        {
        case Id_setUrl:
            initPrototypeMethod(CLASS_TAG, id, "setUrl", 1);
            break;
        case Id_start:
            initPrototypeMethod(CLASS_TAG, id, "start", 0);
            break;
        case Id_setVolume:
            initPrototypeMethod(CLASS_TAG, id, "setVolume", 1);
            break;
        case Id_play:
            initPrototypeMethod(CLASS_TAG, id, "play", 0);
            break;
        case Id_release:
            initPrototypeMethod(CLASS_TAG, id, "release", 0);
            break;
        case Id_getDuration:
            initPrototypeMethod(CLASS_TAG, id, "getDuration", 0);
            break;
        case Id_isPlaying:
            initPrototypeMethod(CLASS_TAG, id, "isPlaying", 0);
            break;
        case Id_seek:
            initPrototypeMethod(CLASS_TAG, id, "seek", 1);
            break;
        case Id_constructor:
            initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
            break;
        case Id_destroy:
            initPrototypeMethod(CLASS_TAG, id, "destroy", 0);
            break;
        case Id_pause:
            initPrototypeMethod(CLASS_TAG, id, "pause", 0);
            break;
        case Id_stop:
            initPrototypeMethod(CLASS_TAG, id, "stop", 0);
            break;
        case Id_isPaused:
            initPrototypeMethod(CLASS_TAG, id, "isPaused", 0);
            break;
        default: 
            super.initPrototypeId(id);
        }
    }
    
    /**
     * The tag check sends methods inherited from base classes to the parent dispatcher. For this
     * class, void methods return Undefined, while query methods return the native value. An id
     * that no case handles throws, with the id as the message.
     */
    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        if (!f.hasTag(CLASS_TAG)) {
            return super.execIdCall(f, cx, scope, thisObj, args);
        }
        // The receiver can be an object that only inherits from a wrapper, so the chain is walked
        // to the nearest one. If none exists, thisObj becomes null and the wrapper's cast-and-call
        // fails inside its catch, surfacing as a script error.
        while ((thisObj != null) && (!(thisObj instanceof AudioPlayerProxyPrototype))) {
            thisObj = thisObj.getPrototype();
        }
        int id = f.methodId();
        switch (id)
        {
        case Id_constructor:
            // The constructor works from the scope rather than from thisObj, because no native
            // proxy exists yet.
            return jsConstructor(scope, args);
        case Id_destroy:
            destroy(cx, thisObj, args);
            return Undefined.instance;
        case Id_pause:
            pause(cx, thisObj, args);
            return Undefined.instance;
        case Id_stop:
            stop(cx, thisObj, args);
            return Undefined.instance;
        case Id_isPaused:
            return isPaused(cx, thisObj, args);
        case Id_setUrl:
            setUrl(cx, thisObj, args);
            return Undefined.instance;
        case Id_start:
            start(cx, thisObj, args);
            return Undefined.instance;
        case Id_setVolume:
            setVolume(cx, thisObj, args);
            return Undefined.instance;
        case Id_play:
            play(cx, thisObj, args);
            return Undefined.instance;
        case Id_release:
            release(cx, thisObj, args);
            return Undefined.instance;
        case Id_getDuration:
            return getDuration(cx, thisObj, args);
        case Id_isPlaying:
            return isPlaying(cx, thisObj, args);
        case Id_seek:
            seek(cx, thisObj, args);
            return Undefined.instance;
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }
    
    protected int getMaxInstanceId()
    {
        return MAX_INSTANCE_ID;
    }
    
    /**
     * Resolves a property name the same way findPrototypeId resolves method names. "paused" and
     * "volume" share length 6 and are told apart by their first character.
     */
    protected int findInstanceIdInfo(String s)
    {
        int id = 0;
        String name = null;
        switch (s.length())
        {
        case 8: 
            name = "duration";
            id = Id_duration;
            break;
        case 6: 
            char c = s.charAt(0);
            if (c == 'p')
            {
                name = "paused";
                id = Id_paused;
            }
            else if (c == 'v')
            {
                name = "volume";
                id = Id_volume;
            }
            break;
        case 3: 
            name = "url";
            id = Id_url;
            break;
        case 7: 
            name = "playing";
            id = Id_playing;
        }
        if ((name != null) && (name != s) && (!name.equals(s))) {
            id = 0;
        }
        // A bare 0, with no attribute flags, tells the caller that this class does not own the
        // name.
        if (id == 0) {
            return id;
        }
        // Scripts cannot delete these properties. They stay writable and enumerable.
        return instanceIdInfo(PERMANENT, id);
    }
    
    /**
     * Reverse of findInstanceIdInfo. An id outside the five known ones throws.
     */
    protected String getInstanceIdName(int id)
    {
        switch (id)
        {
        case Id_duration:
            return "duration";
        case Id_volume:
            return "volume";
        case Id_playing:
            return "playing";
        case Id_paused:
            return "paused";
        case Id_url:
            return "url";
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }
    
    /**
     * Walks from the receiver to the nearest object of this class and reads through its getter. If
     * the chain holds none, this object answers instead.
     */
    protected Object getInstanceIdValue(int id, Scriptable start)
    {
        AudioPlayerProxyPrototype self = this;
        while ((start != null) && (!(start instanceof AudioPlayerProxyPrototype))) {
            start = start.getPrototype();
        }
        if ((start instanceof AudioPlayerProxyPrototype)) {
            self = (AudioPlayerProxyPrototype)start;
        }
        switch (id)
        {
        case Id_duration:
            return self.getter_duration();
        case Id_volume:
            return self.getter_volume();
        case Id_playing:
            return self.getter_playing();
        case Id_paused:
            return self.getter_paused();
        case Id_url:
            return self.getter_url();
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }
    
    protected void setInstanceIdValue(int id, Scriptable start, Object value)
    {
        // Chooses the target object the same way getInstanceIdValue does.
        AudioPlayerProxyPrototype self = this;
        while ((start != null) && (!(start instanceof AudioPlayerProxyPrototype))) {
            start = start.getPrototype();
        }
        if ((start instanceof AudioPlayerProxyPrototype)) {
            self = (AudioPlayerProxyPrototype)start;
        }
        switch (id)
        {
        // Only volume and url have setters that reach the native player. duration, playing and
        // paused are stored with setProperty and announced through onPropertyChanged, while reads
        // of them still go through the getters.
        case Id_duration:
            self.setProperty("duration", value);
            self.onPropertyChanged("duration", value);
            return;
        case Id_volume:
            self.setter_volume(value);
            return;
        case Id_playing:
            self.setProperty("playing", value);
            self.onPropertyChanged("playing", value);
            return;
        case Id_paused:
            self.setProperty("paused", value);
            self.onPropertyChanged("paused", value);
            return;
        case Id_url:
            self.setter_url(value);
            return;
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }
    
    /**
     * Matches the tag used for method registration, so the class name and the method tag stay the
     * same string.
     */
    public String getClassName()
    {
        return CLASS_TAG;
    }
}

/*
 * Robolectric tests that drive the started app by evaluating JavaScript strings in its one Rhino
 * runtime, then check the results, Android log lines and the Java proxies behind script objects.
 * eval, js and error turn script results into Java values or strings. logged counts log lines by
 * prefix, and idle advances the main looper so the shadow media player's playback moves on. Within
 * a test, later evaluations see the globals made by earlier ones, such as p.
 */
package com.fenbenor.huskerharvestdays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.velnerel.audio.AdvancedAudioPlayerModule;
import com.velnerel.audio.AudioPlayerProxy;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each test starts the app as Launch does, then runs JavaScript in its runtime.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private static final String WAV = "src/main/assets/Resources/silence.wav";

	@Before
	public void start() throws Exception
	{
		// launch installs the media info provider before starting the activity, so every player in
		// these tests gets its length from a file.
		Launch.launch();
	}

	private static Object eval(String source)
	{
		// Runs in the global scope, so variables from one call stay visible to the next call in
		// the same test.
		return KrollRuntime.getInstance().evalString(source, "test.js");
	}

	private static String js(String source)
	{
		// Uses JavaScript's string conversion, so booleans give "true" or "false" and a number
		// such as 1000 gives "1000", not "1000.0".
		return Context.toString(eval(source));
	}

	/** The message of the script error that source throws, or "no error". */
	private static String error(String source)
	{
		// 'no error' is the try block's completion value, which evalString returns when source
		// throws nothing.
		return js("try { " + source + "; 'no error' } catch (e) { String(e.message) }");
	}

	private static long logged(String prefix)
	{
		// Counts matches instead of testing for one, so a test can demand that a line appears
		// exactly once.
		return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith(prefix)).count();
	}

	private static void idle(int ms)
	{
		// Moves the looper clock by ms and runs the messages due by then, which advance and finish
		// playback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void startRegistersTheModulesAndRunsAppJs()
	{
		assertEquals(1, logged("Titanium application: Husker Harvest Days 1.7 (com.fenbenor.huskerharvestdays, production)"));
		assertEquals(1, logged("Google Analytics is not available here"));
		assertEquals(1, logged("Crash reporting is not available here"));
		// Each id must be registered and must load through require; a bootstrap that binds nothing
		// still loads without an error.
		for (String id : List.of("analytics.google", "com.velnerel.audio", "ti.map", "ti.cloudpush", "com.appcelerator.apm")) {
			assertNotNull(id, KrollModule.getCustomModuleInfo(id));
			assertEquals(id, "no error", error("require('" + id + "')"));
		}
		assertEquals(1, logged("url: " + WAV));
	}

	@Test
	public void requireBootstrapsTheAudioModuleOnce()
	{
		// require caches each module by id, so every call returns the object already stored in the
		// global audio.
		assertEquals("true", js("require('com.velnerel.audio') === audio && require('com.velnerel.audio') === audio"));
		// A single log line after several requires shows that bootstrapping and logging happen
		// only on the first require.
		assertEquals(1, logged("Loaded module com.velnerel.audio: advancedaudioplayer 2.0"));
		assertTrue(((Proxy) eval("audio")).getProxy() instanceof AdvancedAudioPlayerModule);
		// An id with no registered bootstrap gives "Requested module not found: " followed by the
		// id.
		assertTrue(error("require('com.example.none')").contains("com.example.none"));
	}

	@Test
	public void playersCarryTheirUrls()
	{
		js("var a = audio.createAudioPlayer({url: 'a.wav'}); var b = new audio.AudioPlayer({url: 'b.wav'})");
		assertEquals("a.wav b.wav", js("a.url + ' ' + b.url"));
		assertTrue(((Proxy) eval("b")).getProxy() instanceof AudioPlayerProxy);
	}

	@Test
	public void playbackFollowsPlayPauseStopSeekAndRelease()
	{
		js("var p = audio.createAudioPlayer({url: '" + WAV + "'}); p.play()");
		assertEquals("true false", js("p.playing + ' ' + p.paused"));
		js("p.pause()");
		assertEquals("false true", js("p.isPlaying() + ' ' + p.isPaused()"));
		// start goes through play, which resumes the existing player instead of opening a new one.
		js("p.start()");
		idle(600);
		js("p.stop()");
		// The seek back to the start lands when the looper runs, as it does between a device's events.
		idle(10);
		// stop clears paused, so a stopped player is neither playing nor paused.
		assertEquals("false false", js("p.playing + ' ' + p.paused"));
		js("p.play()");
		idle(600);
		assertEquals("true", js("p.playing"));
		js("p.seek(990)");
		idle(50);
		// Seeking to 990 of 1000 ms leaves 10 ms, so 50 ms of idling reaches the end.
		assertEquals("false", js("p.playing"));
		js("p.destroy()");
		// destroy releases the player and sets it to null, so getDuration falls back to 0.
		assertEquals("0", js("p.duration"));
		js("p.play()");
		// The url is still in the properties, so play opens a new player on it.
		assertEquals("true", js("p.playing"));
	}

	@Test
	public void propertiesReadAndWriteThePlayer()
	{
		// The first url is replaced before play, and media opens lazily on play, so none.wav is
		// never opened.
		js("var p = audio.createAudioPlayer({url: 'none.wav'}); p.url = '" + WAV + "'; p.play()");
		assertEquals("1000 1000", js("p.duration + ' ' + p.getDuration()"));
		js("p.volume = 0.5");
		assertEquals("0.5", js("p.volume"));
		js("p.setVolume(0.25)");
		assertEquals("0.25", js("p.volume"));
		js("p.duration = 5; p.playing = false");
		assertEquals("1000 true", js("p.duration + ' ' + p.playing"));
		assertEquals("5", Context.toString(((AudioPlayerProxy) ((Proxy) eval("p")).getProxy()).getProperty("duration")));
		js("p.setUrl('b.wav')");
		assertEquals("b.wav 3", js("p.url + ' ' + p.STATE_PLAYING"));
	}

	@Test
	public void badCallsAreScriptErrors()
	{
		// This file cannot be read, so soundFile returns null and the player refuses the source.
		js("var p = audio.createAudioPlayer({url: 'missing.wav'})");
		for (String call : List.of("p.setUrl()", "p.setVolume()", "p.seek()")) {
			assertTrue(call, error(call).contains("Invalid number of arguments"));
		}
		// With no player open, pause, stop, seek and release skip their player calls, so none of
		// them fails.
		assertEquals("no error", error("p.pause(); p.stop(); p.seek(5); p.release()"));
		assertNotEquals("no error", error("p.play.call({})"));
		assertEquals("undefined", js("typeof p.nothing"));
		// play releases the player it opened, then rethrows the failure, which reaches the script
		// as an error.
		assertTrue(error("p.play()").contains("dataSource"));
	}

	@Test
	public void manifestDeclaresAndUsesThePermissions() throws Exception
	{
		android.content.Context app = RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		// Manifest is the app package's own class, not android.Manifest.
		List<String> names = List.of(Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE);
		assertTrue(Arrays.stream(info.permissions).map(permission -> permission.name).toList().containsAll(names));
		// The two permissions must be both declared and requested.
		assertTrue(Arrays.asList(info.requestedPermissions).containsAll(names));
	}
}

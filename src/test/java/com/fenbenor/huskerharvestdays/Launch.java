package com.fenbenor.huskerharvestdays;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric creates the application named in the manifest, then this starts the
 * launcher activity, which runs Resources/app.js. Run with -Drobolectric.logging=stdout to see
 * Android's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start() throws Exception
	{
		launch();
	}

	static Activity launch() throws ClassNotFoundException
	{
		ShadowMediaPlayer.setMediaInfoProvider(Launch::soundFile);
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * Plays the device's part for sound: a sound file's real length, or null (an unknown source,
	 * which MediaPlayer refuses) when the file can't be read.
	 */
	private static ShadowMediaPlayer.MediaInfo soundFile(DataSource source)
	{
		String path = ReflectionHelpers.getField(source, "dataSource");
		try {
			AudioFileFormat format = AudioSystem.getAudioFileFormat(new File(path));
			return new ShadowMediaPlayer.MediaInfo((int) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate()), 0);
		} catch (Exception e) {
			return null;
		}
	}
}

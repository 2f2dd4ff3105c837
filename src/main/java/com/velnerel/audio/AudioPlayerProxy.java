package com.velnerel.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import org.appcelerator.kroll.KrollProxy;

/**
 * The module's audio player, on android.media.MediaPlayer. The media is opened on the first play
 * and freed by release.
 */
public class AudioPlayerProxy extends KrollProxy
{
	private MediaPlayer player;
	private float volume = 1f;
	private boolean paused;

	public String getUrl()
	{
		Object url = getProperty("url");
		return url == null ? null : url.toString();
	}

	/**
	 * Frees the current media, so that the next play opens the new url.
	 */
	public void setUrl(String url)
	{
		setProperty("url", url);
		release();
	}

	public void play() throws IOException
	{
		if (player == null) {
			MediaPlayer opened = new MediaPlayer();
			try {
				opened.setDataSource(getUrl());
				opened.prepare();
			} catch (IOException | RuntimeException e) {
				opened.release();
				throw e;
			}
			opened.setVolume(volume, volume);
			player = opened;
		}
		player.start();
		paused = false;
	}

	public void start() throws IOException
	{
		play();
	}

	public void pause()
	{
		if (player != null && player.isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	/**
	 * Ends playback; the next play starts from the beginning.
	 */
	public void stop()
	{
		if (player != null) {
			player.pause();
			player.seekTo(0);
		}
		paused = false;
	}

	public void seek(int position)
	{
		if (player != null) {
			player.seekTo(position);
		}
	}

	public void release()
	{
		if (player != null) {
			player.release();
			player = null;
		}
		paused = false;
	}

	public void destroy()
	{
		release();
	}

	public float getVolume()
	{
		return volume;
	}

	public void setVolume(float volume)
	{
		this.volume = volume;
		if (player != null) {
			player.setVolume(volume, volume);
		}
	}

	public int getDuration()
	{
		return player == null ? 0 : player.getDuration();
	}

	public boolean isPlaying()
	{
		return player != null && player.isPlaying();
	}

	public boolean isPaused()
	{
		return paused;
	}
}

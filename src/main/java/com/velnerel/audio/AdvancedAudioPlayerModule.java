/*
 * Native-side module object for the audio player, named "Advanced Audio Player".
 */
package com.velnerel.audio;

import org.appcelerator.kroll.KrollModule;

public class AdvancedAudioPlayerModule extends KrollModule
{
	public AdvancedAudioPlayerModule()
	{
		super("Advanced Audio Player");
	}

}

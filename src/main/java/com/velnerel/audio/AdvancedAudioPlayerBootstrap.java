package com.velnerel.audio;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Bootstrap class that loads up the module.
 */
public class AdvancedAudioPlayerBootstrap implements KrollExternalModule
{
	/**
	 * Goes straight to native code. It throws UnsatisfiedLinkError if the native library is not
	 * loaded yet.
	 */
	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}

// Stand-in for the V8 engine's generated native half of AdvancedAudioPlayerBootstrap: a Robolectric
// shadow (named in robolectric.properties) that binds the module the way this runtime binds modules.
package com.velnerel.audio;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdvancedAudioPlayerBootstrap.class)
public class ShadowAdvancedAudioPlayerBootstrap
{
	@Implementation
	protected void nativeBootstrap()
	{
		advancedaudioplayerGeneratedBindings.init();
	}
}

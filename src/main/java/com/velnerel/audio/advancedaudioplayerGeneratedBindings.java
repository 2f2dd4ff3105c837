/*
 * Registers the module class and the audio player proxy class with KrollBindings, mapping each
 * class name to the prototype class that exposes it to scripts.
 */
package com.velnerel.audio;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class advancedaudioplayerGeneratedBindings {
  public static void init() {
    KrollBindings.addExternalBinding("com.velnerel.audio.AdvancedAudioPlayerModule",AdvancedAudioPlayerModulePrototype.class);
    KrollBindings.addExternalBinding("com.velnerel.audio.AudioPlayerProxy",AudioPlayerProxyPrototype.class);
  }
}

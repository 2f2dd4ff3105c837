/*
 * Starts the app process. On creation it installs the app metadata and an asset decryption hook,
 * maps five external module ids to native bootstrap classes, and initialises the V8 JavaScript
 * runtime with those mappings, then sets the stylesheet. After the base post-create step it runs
 * the startup hooks of the analytics and crash-reporting modules and records descriptive metadata
 * for each of the five modules. The order matters because the runtime is built from the
 * registrations made before KrollRuntime.init.
 */
package com.fenbenor.huskerharvestdays;

import analytics.google.GoogleAnalyticsBootstrap;
import analytics.google.GoogleAnalyticsModule;

import com.appcelerator.apm.CrittercismBootstrap;
import com.crittercism.ti.CrittercismModule;
import com.velnerel.audio.AdvancedAudioPlayerBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.cloudpush.CloudpushBootstrap;
import ti.map.MapBootstrap;

public final class HuskerHarvestDaysApplication extends TiApplication
{

	private static final String TAG = "HuskerHarvestDaysApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();

		appInfo = new HuskerHarvestDaysAppInfo(this);
		postAppInfo();
		// Installed before KrollRuntime.init so the hook is already in place when the runtime
		// starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// Each module id is paired with the class whose bootstrap loads it; all five are added
		// before KrollRuntime.init so the runtime is initialised with them.
		runtime.addExternalModule("analytics.google", GoogleAnalyticsBootstrap.class);
		runtime.addExternalModule("com.velnerel.audio", AdvancedAudioPlayerBootstrap.class);
		runtime.addExternalModule("ti.map", MapBootstrap.class);
		runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
		runtime.addExternalModule("com.appcelerator.apm", CrittercismBootstrap.class);
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// Module startup hooks run only after postOnCreate, once the runtime and stylesheet exist.
		GoogleAnalyticsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("googleAnalytics", "analytics.google", "6bdae9d9-4154-4d21-aacf-c0f95b193dae", "3.0.0", "Google Analytics for Titanium Appcelerator", "Alex Example", "MIT", "Copyright (c) 2012 by Alex Example"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("advancedaudioplayer", "com.velnerel.audio", "6887e00a-3237-4bcf-adb4-d96cbab9e6b8", "2.0", "Audio Player that has seek, buffering, duration", "Sam Example", "Specify your license", "Copyright (c) 2012 by Example Audio LLC"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.1", "External version of Map module to support new Google Map v2 sdk", "Lee Example", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.3.8", "ACS Push notifications for Android", "Pat Example, Chris Example, Robin Example and Jordan Example", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc."));
		CrittercismModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("crittercism", "com.appcelerator.apm", "ec36d909-befa-4ca1-b518-1e3f152ead61", "1.1.1", "App Crash Reporting", "Crittercism", "", "Copyright (c) 2013 by Crittercism"));
	}

	/**
	 * Empty override, so the base class's module verification is never invoked for this app.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}

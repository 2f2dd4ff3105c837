/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Each getter returns a constant literal, so changing the identity, version or flags means editing
 * these return values directly.
 */
package com.fenbenor.huskerharvestdays;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HuskerHarvestDaysAppInfo implements ITiAppInfo 
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument matches the construction call in onCreate but is not stored.
	 */
	public HuskerHarvestDaysAppInfo(TiApplication app) {
   	}

	public String getDeployType() {
		return "production";
	}
	
	public String getId() {
		return "com.fenbenor.huskerharvestdays";
	}

	public String getName() {
		return "Husker Harvest Days";
	}

	public String getVersion() {
		return "1.7";
	}

	public String getPublisher() {
		return "Example Publisher";
	}

	public String getUrl() {
		return "http://www.publisher.example";
	}

	public String getCopyright() {
		return "2014 by Example Publisher";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}

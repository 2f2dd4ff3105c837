/*
 * Launcher root activity that inherits all its behaviour from Titanium's TiRootActivity.
 */
package com.fenbenor.huskerharvestdays;

import org.appcelerator.titanium.TiRootActivity;

public final class HuskerHarvestDaysActivity extends TiRootActivity
{
}

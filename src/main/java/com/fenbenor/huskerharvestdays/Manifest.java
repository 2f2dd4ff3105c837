/*
 * Holds the custom permission name strings for this package, used for push messages and map
 * receiving.
 */
package com.fenbenor.huskerharvestdays;

public final class Manifest
{

	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.fenbenor.huskerharvestdays.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.fenbenor.huskerharvestdays.permission.MAPS_RECEIVE";
	}
}

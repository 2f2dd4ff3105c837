/*
 * Holds permission name strings as compile-time constants for code that requests or checks
 * permissions.
 */
package ti.modules.titanium.ui;

public final class Manifest 
{
    /**
     * Nested class lets callers write Manifest.permission.C2D_MESSAGE.
     */
    public static final class permission 
    {
        public static final String C2D_MESSAGE = "com.example.eventapp.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.eventapp.permission.MAPS_RECEIVE";
    }
}

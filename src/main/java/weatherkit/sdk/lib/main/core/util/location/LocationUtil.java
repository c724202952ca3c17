/*
 * Asks the system LocationManager whether location is switched on, and returns false when the
 * service is not available.
 */
package weatherkit.sdk.lib.main.core.util.location;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtil {
    private LocationUtil() {
    }

    /** Whether location is switched on in the system settings. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}

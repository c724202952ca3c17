// Stand-in for the weather module's location client (a map SDK's location service, not here):
// it asks Android for the location permission, and a location request never finds a position.
package weatherkit.sdk.lib.main.core.ui.location;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class LocationHelper {
    private LocationHelper() {
    }

    /** Asks for the location permission; the answer reaches the activity under request code 3. */
    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
    }

    /** No location service here: no position is found, so the location city stays as it is. */
    public static void refreshLocation(Activity activity) {
    }
}

/*
 * Sets an activity window's status bar colour from a colour resource id, which ContextCompat
 * resolves against the activity.
 */
package weatherkit.sdk.lib.main.core.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}

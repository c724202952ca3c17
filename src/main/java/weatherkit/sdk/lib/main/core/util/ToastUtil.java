/*
 * Shows a short toast of a string resource using the application context, so no activity is
 * needed.
 */
package weatherkit.sdk.lib.main.core.util;

import android.widget.Toast;

import app.identity.AppContext;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(int textRes) {
        Toast.makeText(AppContext.getContext(), textRes, Toast.LENGTH_SHORT).show();
    }
}

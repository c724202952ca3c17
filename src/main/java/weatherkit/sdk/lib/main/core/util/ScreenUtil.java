/*
 * Reads the status bar height in pixels from the platform's android dimen resource, or returns 0
 * when that resource is not found.
 */
package weatherkit.sdk.lib.main.core.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

/*
 * Reads screen size and converts dp to pixels, both from the context's current display metrics.
 */
package app.weather.feature.ui.home.util.screen;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** The screen's width and height in pixels. */
    public static int[] screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dp(Context context, float dp) {
        // Adds 0.5 before the int cast so positive values round to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

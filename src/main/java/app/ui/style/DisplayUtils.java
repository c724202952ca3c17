/*
 * Static helpers that turn dp and sp into device pixels from the context's display metrics, plus
 * two-digit number formatting.
 */
package app.ui.style;

import android.content.Context;

public final class DisplayUtils {

    public static float toScaledPixels(Context ctx, float sp) {
        if (sp <= 0) return 0;
        return sp * ctx.getResources().getDisplayMetrics().scaledDensity;
    }


    public static String padTwoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static int toPixels(Context ctx, float dp) {
        if (dp <= 0) return 0;
        float px = dp * ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result. For example, 3dp at density 1.5 gives
        // 4.5, which becomes 5.
        return (int) (px + 0.5f);
    }
    public static String formatShortNumber(int n) {
        // For example, 150 becomes "15", 5 becomes "05", and 42 stays "42".
        if (n > 99) n /= 10;
        else if (n <= 9) return "0" + n;
        return String.valueOf(n);
    }
}

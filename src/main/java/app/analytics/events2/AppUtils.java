/*
 * Static helpers that parse text to numbers with a fallback of 0, test a string against decoded
 * text, and convert dip sizes to pixels using the display metrics of a context captured once from
 * ContextHolder.
 */
package app.analytics.events2;

import android.content.Context;
import android.util.TypedValue;

import app.loader.Texts;

import app.ad.context.ContextHolder;

public final class AppUtils {

    public static final int CHART_FILL = com.weldeza.stepcount.R.drawable.tabs_chart_fill;

    /**
     * Read once when the class initialises, so ContextHolder must already hold a context before
     * the first use of this field or either dipToPx.
     */
    public static final Context appContext = ContextHolder.instance.getContext();

    public static boolean isNotEmpty(String str){
        if (str == null) return false;
        // Returns true only when str is non-null and does not contain the decoded text, compared
        // case-sensitively.
        return !kotlin.text.StringsKt.contains(str, Texts.decode(""), false);
    }
    public static int safeParseInt(String str){
        // Null or non-numeric input such as "12a" yields 0, indistinguishable from a parsed "0".
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
            // not a number: keep 0
        }
        return result;
    }
    public static float safeParseFloat(String str){
        float result = 0;
        try {
            result = Float.parseFloat(str);
        } catch (Exception e) {
            // not a number: keep 0
        }
        return result;
    }

    public static int dipToPx(float dip) {
        // The cast truncates: 1.5 dip at density 1.5 gives 2.25, returned as 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, appContext.getResources().getDisplayMetrics());
    }
    public static int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, appContext.getResources().getDisplayMetrics());
    }
}

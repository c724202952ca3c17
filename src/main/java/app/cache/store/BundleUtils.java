package app.cache.store;

import java.util.List;

/**
 * Kinds of values an event bundle may carry.
 */
public final class BundleUtils {

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isIntegral(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    public static boolean isFloating(Object value) {
        return value instanceof Float || value instanceof Double;
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static boolean isList(Object value) {
        return value instanceof List;
    }

    /** Logs how an upload of the given sender ended (0: taken). */
    public static void skipMessage(int code, String tag) {
        android.util.Log.d("BundleUtils", "upload " + tag + ": " + code);
    }

    private BundleUtils() {
    }
}

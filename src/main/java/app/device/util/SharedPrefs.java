/*
 * Reads and writes booleans and strings in one private preferences file, which each call opens
 * again through the context. Writes use apply, so they reach the disk asynchronously while later
 * reads in this process see the new value at once.
 */
package app.device.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device-id preferences.
 */
public final class SharedPrefs {

    private static final String NAME = "device_ids";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key was never stored.
     */
    public static boolean getBoolean3(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static String getString3(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private SharedPrefs() {
    }
}

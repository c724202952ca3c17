package app.core.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The crash reporting's stored state: the app version of the last start, when that version was first
 * started, the time of the last crash and the per-process crash counts.
 */
public final class SharedPrefs {

    private static final String NAME = "crash_state";
    private static final String VERSION = "version";
    private static final String VERSION_TIME = "version_time";
    private static final String LAST_CRASH = "last_crash_time";
    private static final String CAUGHT_REPORTS = "caught_reports";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Stores the version under the given name; true when it differs from the one stored before. */
    public static boolean saveIfChanged(Context context, String name, int version) {
        SharedPreferences prefs = prefs(context);
        boolean changed = prefs.getInt(VERSION + name, -1) != version;
        if (changed) {
            prefs.edit().putInt(VERSION + name, version).putInt(VERSION, version).commit();
        }
        return changed;
    }

    public static void putLongNow(Context context, long time) {
        prefs(context).edit().putLong(VERSION_TIME, time).apply();
    }

    public static long getStoredLong(Context context) {
        return prefs(context).getLong(VERSION_TIME, 0L);
    }

    public static int getVersion(Context context) {
        return prefs(context).getInt(VERSION, -1);
    }

    /** Records the time of a crash at once: the process is about to end. */
    public static void putLongCommit(Context context, long time) {
        prefs(context).edit().putLong(LAST_CRASH, time).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static String getString6(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Whether caught exceptions are reported too (they are unless turned off). */
    public static boolean isSupported(Context context) {
        return prefs(context).getBoolean(CAUGHT_REPORTS, true);
    }

    private SharedPrefs() {
    }
}

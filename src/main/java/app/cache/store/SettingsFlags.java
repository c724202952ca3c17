/*
 * Reads and writes two longs in one private SharedPreferences file, fetched through AppContext on
 * each call. Both read as 0 when they were never set.
 */
package app.cache.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.identity.AppContext;

/**
 * The stats library's two stored times: when the counters were last sent, and the session's running time.
 */
public final class SettingsFlags {

    private static final String PREFS = "stats_settings";
    private static final String LAST_SYNC = "last_sync_time";
    private static final String TIMESTAMP = "timestamp";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getLastSyncTime() {
        return prefs().getLong(LAST_SYNC, 0L);
    }

    public static void setLastSyncTime(long time) {
        // apply writes to disk in the background, so a process kill right after may lose the
        // value. Later reads in the same process see it at once.
        prefs().edit().putLong(LAST_SYNC, time).apply();
    }

    public static long getTimestamp() {
        return prefs().getLong(TIMESTAMP, 0L);
    }

    public static void setTimestamp(long time) {
        prefs().edit().putLong(TIMESTAMP, time).apply();
    }

    private SettingsFlags() {
    }
}

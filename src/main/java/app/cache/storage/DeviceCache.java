/*
 * Static access to one private SharedPreferences file, reopened through AppContext on each call.
 * Longs are kept under keys the caller chooses. The session id, stored list and reported ids sit
 * under fixed keys, and the two lists are kept as newline-joined strings.
 */
package app.cache.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.identity.AppContext;

/**
 * The install-referrer store: counters, the install session's referrer, the referrers received
 * and the campaign ids already reported.
 */
public final class DeviceCache {

    private static final String NAME = "device_cache";
    private static final String SESSION = "session_id";
    private static final String STORED = "stored_list";
    private static final String IDS = "reported_ids";
    private static final String SEPARATOR = "\n";

    /** The referrer of the install session. */
    public static final class SessionInfo {
        public final String sessionId;

        public SessionInfo(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong3(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static SessionInfo getSession() {
        String id = prefs().getString(SESSION, null);
        return id == null ? null : new SessionInfo(id);
    }

    public static String[] getStoredList() {
        String joined = prefs().getString(STORED, null);
        // An absent or empty string gives null rather than an empty array. A stored "a\nb" gives
        // ["a", "b"].
        return TextUtils.isEmpty(joined) ? null : joined.split(SEPARATOR);
    }

    /**
     * synchronized makes the read, append and write one step within this process, so concurrent
     * calls don't drop each other's ids. commit writes before the lock is released. A repeated id
     * is appended again.
     */
    public static synchronized void storeIdSynchronized(String id) {
        String joined = prefs().getString(IDS, null);
        prefs().edit().putString(IDS, TextUtils.isEmpty(joined) ? id : joined + SEPARATOR + id).commit();
    }

    private DeviceCache() {
    }
}

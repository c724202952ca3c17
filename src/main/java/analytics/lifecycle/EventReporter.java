package analytics.lifecycle;

import android.util.Log;

/**
 * The stats library's own reports: what was wrong with an event or a parameter it refused.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";

    /** Reports a refused event or parameter: where, which key, why, the reason's key and a detail. */
    public static void logStringEvent(String context, String key, String reason, String reasonKey, String detail) {
        Log.w(TAG, context + " " + key + ": " + reason + " " + reasonKey + " " + detail);
    }

    private EventReporter() {
    }
}

package analytics.lifecycle;

import android.os.Bundle;
import android.util.Log;

import app.seed.ReportStarter;

/**
 * The stats library's own reports: its own events, and what was wrong with an event or a parameter it refused.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";

    /** Reports a refused event or parameter: where, which key, why, the reason's key and a detail. */
    public static void logStringEvent(String context, String key, String reason, String reasonKey, String detail) {
        Log.w(TAG, context + " " + key + ": " + reason + " " + reasonKey + " " + detail);
    }

    private static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    /** Sends one of the library's own events, with its parameters, through the app's tracker. */
    public static void logEventWithExtras(int eventId, Bundle extras) {
        ReportStarter.getTracker().report(eventId, extras);
    }

    public static void logEvent(int eventId) {
        logEventWithExtras(eventId, new Bundle());
    }

    private EventReporter() {
    }
}

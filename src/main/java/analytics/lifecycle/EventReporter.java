package analytics.lifecycle;

import android.os.Bundle;
import android.util.Log;

import app.loader.Texts;
import app.seed.ReportStarter;

/**
 * The stats library's own reports: its own events, and what was wrong with an event or a parameter it refused.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";
    private static final int NET_STATS_EVENT = 67301749;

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

    /** Reports one HTTP call's statistics (as NetStatsMonitor hands them to ReportSender). */
    public static void logDetailedEvent(String dnsFailed, String host, byte status, int parallels, long bytesSent,
            long bytesReceived, long groupElapsed, long totalTime, String protocol, String error, long errorAllCount,
            long errorConnectTimeoutCount, long errorCount, long errorCountIO, long countConnTimeMax,
            long retryAndFollowUpCount, String call, String query, String refererPath) {
        Bundle b = new Bundle();
        b.putString(Texts.decode(""), dnsFailed);
        b.putString(Texts.decode(""), host);
        b.putByte(Texts.decode(""), status);
        b.putInt(Texts.decode(""), parallels);
        b.putLong(Texts.decode(""), bytesSent);
        b.putLong(Texts.decode(""), bytesReceived);
        b.putLong(Texts.decode(""), groupElapsed);
        b.putLong(Texts.decode(""), totalTime);
        b.putString(Texts.decode(""), protocol);
        b.putString(Texts.decode(""), error);
        b.putLong(Texts.decode(""), errorAllCount);
        b.putLong(Texts.decode(""), errorConnectTimeoutCount);
        b.putLong(Texts.decode(""), errorCount);
        b.putLong(Texts.decode(""), errorCountIO);
        b.putLong(Texts.decode(""), countConnTimeMax);
        b.putLong(Texts.decode(""), retryAndFollowUpCount);
        b.putString(Texts.decode(""), call);
        b.putString(Texts.decode(""), query);
        b.putString(Texts.decode(""), refererPath);
        logEventWithExtras(NET_STATS_EVENT, b);
    }

    public static void logEvent(int eventId) {
        logEventWithExtras(eventId, new Bundle());
    }

    private EventReporter() {
    }
}

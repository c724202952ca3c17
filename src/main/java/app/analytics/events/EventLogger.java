/*
 * Packs event fields into a Bundle and hands it off for reporting. logEvent sends type and detail
 * through the shared tracker. logEventWithIds adds an optional page and the stored device and user
 * ids, then passes the bundle to AppContext. The ids stay empty strings until setIds supplies
 * them.
 */
package app.analytics.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import app.identity.AppContext;
import app.seed.ReportStarter;
import app.stats.event.builder.Tracker;
import app.loader.Texts;

@SuppressLint({"LongLogTag"})
public final class EventLogger {
    public static final Tracker tracker = ReportStarter.getTracker();
    public static String userId = "";
    public static String deviceId = "";

    public static void logEvent(String eventType, String eventDetail) {
        Bundle params = new Bundle();
        params.putString(Texts.decode(""), eventType);
        // A null detail leaves that key out of the bundle instead of storing null.
        if (eventDetail != null) {
            params.putString(Texts.decode(""), eventDetail);
        }
        try {
            tracker.report(67240821, params);
        } catch (IllegalStateException e) {
            // the event is dropped when the tracker cannot report
        }
    }

    public static void logSimpleEvent(String eventType, String eventDetail) {
        // This is the id-carrying path with no page, so the bundle still includes both stored ids.
        logEventWithIds(eventType, eventDetail, null);
    }

    public static void setIds(String userId, String deviceId) {
        // A null argument keeps the earlier value, so each id can be updated on its own.
        if (userId != null) {
            EventLogger.userId = userId;
        }
        if (deviceId != null) {
            EventLogger.deviceId = deviceId;
        }
    }

    public static void logEventWithIds(String eventType, String eventDetail, String page) {
        Bundle params = new Bundle();
        params.putString(Texts.decode(""), eventType);
        if (eventDetail != null) {
            params.putString(Texts.decode(""), eventDetail);
        }
        if (page != null) {
            params.putString(Texts.decode(""), page);
        }
        params.putString(Texts.decode(""), deviceId);
        params.putString(Texts.decode(""), userId);
        AppContext.reportEvent(Texts.decode(""), 84030837, params);
    }
}

/*
 * Measures how long a splash page takes to show its content and how long it stays, and sends both
 * in one splash_stay event. The tracker is created with the page, told onLoaded when content
 * appears, and asked to report when the page leaves. release drops the activity, and after that
 * report does nothing.
 */
package app.splash;

import android.app.Activity;
import android.os.SystemClock;

import app.analytics.events2.EventsKt;

/**
 * Times a splash page: from its creation to its content showing, and to its leaving, which it
 * reports once.
 */
public final class ActivityTracker {

    public static final String EVENT = "splash_stay";

    public Activity activity;
    public final long createdAt = SystemClock.elapsedRealtime();
    public long loadedAt;
    public boolean reported;

    public ActivityTracker(Activity activity) {
        this.activity = activity;
    }

    public void onLoaded() {
        // Only the first call is kept; later calls leave the first time in place.
        if (loadedAt == 0L) {
            loadedAt = SystemClock.elapsedRealtime();
        }
    }

    public void report(boolean firstLaunch, boolean hotLaunch) {
        if (reported || activity == null) {
            return;
        }
        reported = true;
        // Null when onLoaded never ran, for example when the page left before its content showed.
        Long loadTime = loadedAt == 0L ? null : loadedAt - createdAt;
        long stayTime = SystemClock.elapsedRealtime() - createdAt;
        EventsKt.logDetailedEvent(EVENT, activity.getClass().getSimpleName(), null, null, null,
                hotLaunch ? "hot" : "cold", loadTime, null, firstLaunch ? "first" : "again", stayTime, null);
    }

    public void release() {
        activity = null;
    }
}

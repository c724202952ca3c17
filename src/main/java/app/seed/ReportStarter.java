package app.seed;

import android.app.Application;
import android.os.Bundle;

import analytics.lifecycle.ReportSender;

import app.loader.Texts;
import app.stats.event.builder.Tracker;
import stats.event.tracking.Tracking;

/**
 * Starts the app's event reporting: hands out the one tracker that the app's own events go through.
 */
public final class ReportStarter {

    private static Tracker tracker;

    public static synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = Tracking.getAnalytics(Texts.decode(""));
        }
        return tracker;
    }

    /** A tracker of its own for the named component's events. */
    public static Tracker start(String name) {
        return Tracking.getAnalytics(name);
    }

    /** Starts the reporting SDK once the user has agreed to the privacy policy. */
    public static void start(Application application) {
        ReportSender.init(application);
    }

    /** Told the reporting client's name when it starts. */
    public interface Listener {
        void onStarted(String name);
    }

    /** Logs a named channel's events through that channel's tracker. */
    public static final class Channel {
        private final Tracker tracker;

        Channel(Tracker tracker) {
            this.tracker = tracker;
        }

        public void logEventWithExtras(int eventId, Bundle extras) {
            tracker.report(eventId, extras);
        }
    }

    public static Channel forChannel(String name) {
        return new Channel(start(name));
    }

    private ReportStarter() {
    }
}

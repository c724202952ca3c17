package app.seed;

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

    private ReportStarter() {
    }
}

package stats.event.tracking;

import app.stats.core.seed.Priority;
import app.stats.event.builder.Tracker;

/**
 * Entry point of the stats library: hands out the tracker that sends a component's events.
 */
public final class Tracking {

    /** A tracker for the given analytics name, with automatic priority, not sampled, sent in the foreground. */
    public static Tracker getAnalytics(String name) {
        return new Tracker(name, Priority.AUTO.ordinal(), false, true);
    }

    private Tracking() {
    }
}

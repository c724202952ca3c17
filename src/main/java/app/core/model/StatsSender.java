package app.core.model;

import android.os.Bundle;

import analytics.lifecycle.EventReporter;

/**
 * The crash reporting's own statistics, sent as events of the stats library.
 */
public final class StatsSender {

    public static void sendEvent(int eventId, Bundle data) {
        EventReporter.logEventWithExtras(eventId, data);
    }

    private StatsSender() {
    }
}

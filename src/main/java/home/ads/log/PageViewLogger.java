package home.ads.log;

import android.view.View;

import app.analytics.events2.EventsKt;

/**
 * Logs that a page's view was shown: the event under the given name, labelled with the view's class.
 */
public final class PageViewLogger {

    public static void logView(View view, String name) {
        EventsKt.logDetailedEvent$default(name, view.getClass().getSimpleName(), null, null, null, null, null, null, null, null, null, 2044, null);
    }

    private PageViewLogger() {
    }
}

package app.analytics.events2;

import android.os.Bundle;

import app.loader.Texts;
import stats.event.tracking.Tracking;
import app.stats.event.builder.Tracker;

// Logger object that forwards event bundles to the tracker.
public final class EventLogger {
  public static final EventLogger instance = new EventLogger();
  public static final Tracker delegate = Tracking.getAnalytics(Texts.decode(""));

  // Logs an event for the given EventId with the given log information in the Bundle.
  public void logEvent(int eventId, Bundle logs) {
    delegate.report(eventId, logs);
  }

}

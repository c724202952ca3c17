/*
 * Holds one shared Tracker, created once when the class initializes, and forwards each event id
 * and Bundle to its report method unchanged.
 */
package app.analytics.events2;

import android.os.Bundle;

import app.seed.ReportStarter;

import app.stats.event.builder.Tracker;

import app.loader.Texts;

public final class CampaignEventLogger {
    public static final Tracker delegate = ReportStarter.start(Texts.decode(""));
    public static final CampaignEventLogger INSTANCE = new CampaignEventLogger();

    public final void track(int eventId, Bundle params) {
        delegate.report(eventId, params);
    }
}

package adsdk.base.core.report;

import app.analytics.events2.EventsKt;

/**
 * Reports the privacy policy dialog to the analytics: shown, and agreed.
 */
public final class PolicyReporter {

    public static final String EVENT = "privacy_policy";

    public static void reportShow() {
        EventsKt.logTextEvent(EVENT, "show");
    }

    public static void reportAgree() {
        EventsKt.logTextEvent(EVENT, "agree");
    }
}

/*
 * Three static methods each build a one-entry Bundle and pass it, with an event name and a fixed
 * number, to AppContext.reportEvent; the second and third pass the same number.
 */
package app.device.util;

import android.os.Bundle;

import app.identity.AppContext;
import app.loader.Texts;

public class EventTracker {

    /**
     * Each call builds a fresh Bundle, so nothing is kept between reports.
     */
    public static void reportFirstEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), Texts.decode(""));
        AppContext.reportEvent(Texts.decode(""), 67240565, bundle);
    }

    public static void reportSecondEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), Texts.decode(""));
        AppContext.reportEvent(Texts.decode(""), 67262581, bundle);
    }

    public static void reportThirdEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), Texts.decode(""));
        AppContext.reportEvent(Texts.decode(""), 67262581, bundle);
    }

}

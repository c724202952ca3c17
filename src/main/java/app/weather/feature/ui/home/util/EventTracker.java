package app.weather.feature.ui.home.util;

import android.util.Log;

/** The weather cards' exposure and click events, written to the log. */
public final class EventTracker {
    private static final String TAG = "WeatherEvent";

    private EventTracker() {
    }

    public static void reportExposure(String card) {
        Log.i(TAG, "exposure " + card);
    }

    public static void reportClick(String card) {
        Log.i(TAG, "click " + card);
    }
}

package org.brilaria.leblanc.weather.core.utils;

import android.content.Context;

import org.brilaria.leblanc.weather.R;

import app.identity.AppContext;

/** Weather codes: "0" clear, "1" cloudy, "2" overcast, "3" rain, "4" snow. */
public final class WeatherUtils {
    private WeatherUtils() {
    }

    /** The index of a known weather code, or -1. */
    static int codeIndex(String code) {
        try {
            int index = Integer.parseInt(code);
            return index >= 0 && index <= 4 ? index : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The words for a weather code, or null for an unknown code. */
    public static String changeCode(String code) {
        int index = codeIndex(code);
        if (index < 0) {
            return null;
        }
        Context context = AppContext.getContext();
        return context.getResources().getStringArray(R.array.leblanc_weather_codes)[index];
    }
}

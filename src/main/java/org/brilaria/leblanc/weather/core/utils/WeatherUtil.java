package org.brilaria.leblanc.weather.core.utils;

import android.content.Context;

import org.brilaria.leblanc.weather.R;

public final class WeatherUtil {
    private static final int[] ICONS = {
            R.drawable.leblanc_weather_ic_sunny,
            R.drawable.leblanc_weather_ic_cloudy,
            R.drawable.leblanc_weather_ic_overcast,
            R.drawable.leblanc_weather_ic_rain,
            R.drawable.leblanc_weather_ic_snow,
    };

    /** Upper bounds (km/h) of Beaufort levels 0 to 11; faster winds are level 12. */
    private static final float[] BEAUFORT = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    private WeatherUtil() {
    }

    public static int getWeatherIcon(String code) {
        int index = WeatherUtils.codeIndex(code);
        return index < 0 ? R.drawable.leblanc_weather_ic_unknown : ICONS[index];
    }

    /** A forecast date ("yyyy-MM-dd") as month and day ("MM/dd"); any other text comes back as it is. */
    public static String getDateTransfer(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return date;
        }
        return date.substring(5, 7) + "/" + date.substring(8);
    }

    /** The wind's direction in words, from the degrees it blows from (0 north, clockwise). */
    public static String getWindDirect(Context context, float degrees) {
        String[] names = context.getResources().getStringArray(R.array.leblanc_weather_wind_directions);
        int sector = Math.round((((degrees % 360) + 360) % 360) / 45f) % 8;
        return names[sector];
    }

    /** The Beaufort level of a wind speed in km/h, with its unit when withUnit is set. */
    public static String getWindSpeed(Context context, float speed, boolean withUnit) {
        int level = 0;
        while (level < BEAUFORT.length && speed >= BEAUFORT[level]) {
            level++;
        }
        return withUnit ? context.getString(R.string.leblanc_weather_wind_level, level) : String.valueOf(level);
    }
}

/*
 * Gives the weather city-add layout resource id a constant name.
 */
package app.weather.app.res;

import com.weldeza.stepcount.R;

public final class Layouts {
    public static final int activity_city_add = R.layout.weather_city_add;
}

/*
 * Gives two weather label drawable ids, selected and normal, constant names.
 */
package app.weather.app.res;

import com.weldeza.stepcount.R;

public final class Drawables {
    public static final int group_2315_335 = R.drawable.weather_label_selected;
    public static final int group_2070_330 = R.drawable.weather_label_normal;
}

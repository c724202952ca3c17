package app.core.ui.main;

import com.weldeza.stepcount.R;

public final class WeatherListViewIds {
    public static final int recycler = R.id.weather_list_recycler;
    public static final int ViewIds = R.id.weather_list_edit;
    public static final int back = R.id.weather_list_back;
}

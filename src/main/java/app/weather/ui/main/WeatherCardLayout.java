package app.weather.ui.main;

import com.weldeza.stepcount.R;

public final class WeatherCardLayout {
    public static final int WEATHER_LAYOUT = R.layout.weather_card;
}

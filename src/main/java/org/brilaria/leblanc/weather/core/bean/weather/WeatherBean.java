package org.brilaria.leblanc.weather.core.bean.weather;

import java.util.List;

/** Current weather and the forecast by day, today first. */
public class WeatherBean {
    public WeatherCurrentBean current;
    public List<ForecastBean> forecast;

    public WeatherCurrentBean getCurrent() {
        return current;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }
}

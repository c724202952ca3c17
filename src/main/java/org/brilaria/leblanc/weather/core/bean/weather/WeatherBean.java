/*
 * Groups one weather answer's parts as public fields. Each getter returns the stored reference, so
 * a list got from getForecast or getHour24_wth is the held list itself. Unset fields stay null.
 */
package org.brilaria.leblanc.weather.core.bean.weather;

import java.util.List;

/** Current weather and the forecast by day, today first. */
public class WeatherBean {
    public WeatherCurrentBean current;
    public List<ForecastBean> forecast;
    public ExtraBean extra;
    public List<Hour24WthBean> hour24_wth;

    public WeatherCurrentBean getCurrent() {
        return current;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public List<Hour24WthBean> getHour24_wth() {
        return hour24_wth;
    }
}

package org.brilaria.leblanc.weather.core.bean.weather;

/** One day of the forecast: its date, weather code and temperature range. */
public class ForecastBean {
    public String date;
    public String code;
    public float min;
    public float max;
}

package org.brilaria.leblanc.weather.core.bean.weather;

/** One day of the forecast: its date ("yyyy-MM-dd"), weather code, temperature range and wind speed. */
public class ForecastBean {
    public String date;
    public String code;
    public float min;
    public float max;
    public float wspd;

    public String getDate() {
        return date;
    }

    public String getCode() {
        return code;
    }

    public float getWspd() {
        return wspd;
    }
}

package org.brilaria.leblanc.weather.core.bean.weather;

/** One hour of the next 24: its time ("HH:mm"), temperature, weather code, air quality index and wind speed. */
public class Hour24WthBean {
    public String time;
    public float temp;
    public String code;
    public int aqi;
    public float wspd;
}

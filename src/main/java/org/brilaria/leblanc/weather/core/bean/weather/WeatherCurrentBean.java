/*
 * Holds the current reading: temperature, code, wind and astronomy. Only code and astronomy have
 * getters.
 */
package org.brilaria.leblanc.weather.core.bean.weather;

public class WeatherCurrentBean {
    public float temp;
    public String code;
    public WindBean wind;
    public AstronomyBean astronomy;

    public String getCode() {
        return code;
    }

    public AstronomyBean getAstronomy() {
        return astronomy;
    }
}

/*
 * Plain holder with public fields and getters; times stay as text, unparsed, and null when unset.
 */
package org.brilaria.leblanc.weather.core.bean.weather;

/** Sunrise and sunset times ("HH:mm"). */
public class AstronomyBean {
    public String sunrise;
    public String sunset;

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}

package org.brilaria.leblanc.weather.core.bean.weather;

/** The weather service's answer for one city. */
public class WeatherResultBean {
    public WeatherBean weather;
}

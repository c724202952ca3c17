package org.brilaria.leblanc.weather.core.bean;

/** One city of the user's stored city list. */
public class WeatherCityInfo {
    public City cityInfo;

    public WeatherCityInfo(City cityInfo) {
        this.cityInfo = cityInfo;
    }

    public City getCityInfo() {
        return cityInfo;
    }
}

package org.brilaria.leblanc.weather.core.interfaces;

import java.util.List;

import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean;
import org.brilaria.leblanc.weather.core.exception.ServerException;

/** Where the weather module gets its cities and their weather from. */
public interface IDataSource {
    /** The cities that weather can be asked for. */
    List<City> getCities();

    /** Asks for the weather of one city; the answer reaches the callback on the main thread. */
    void getWeather(String cityId, InnerGetWeatherCallback callback);

    interface InnerGetWeatherCallback {
        void onSuccess(WeatherResultBean weatherResultBean, String cityId, int type);

        void onFailure(ServerException exception);
    }
}

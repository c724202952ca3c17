// Stand-in for the weather data service (the server behind the weather module, not here): it knows
// the few cities of res/raw/weather_service_data.json and answers each weather request for one of
// them with that city's current weather and forecast; an unknown city id gets a failure.
package org.brilaria.leblanc.weather.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherBean;
import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean;
import org.brilaria.leblanc.weather.core.exception.ServerException;
import org.brilaria.leblanc.weather.core.interfaces.IDataSource;

public final class WeatherDataService implements IDataSource {
    private static WeatherDataService instance;

    private final List<Entry> entries;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static final class Data {
        List<Entry> cities;
    }

    private static final class Entry {
        String id;
        String name;
        WeatherBean weather;
    }

    private WeatherDataService(Context context) {
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(R.raw.weather_service_data), StandardCharsets.UTF_8)) {
            entries = new Gson().fromJson(reader, Data.class).cities;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized IDataSource get(Context context) {
        if (instance == null) {
            instance = new WeatherDataService(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public List<City> getCities() {
        List<City> cities = new ArrayList<>();
        for (Entry entry : entries) {
            City city = new City();
            city.setId(entry.id);
            city.setName(entry.name);
            cities.add(city);
        }
        return cities;
    }

    @Override
    public void getWeather(String cityId, InnerGetWeatherCallback callback) {
        for (Entry entry : entries) {
            if (entry.id.equals(cityId)) {
                WeatherResultBean result = new WeatherResultBean();
                result.weather = entry.weather;
                main.post(() -> callback.onSuccess(result, cityId, 0));
                return;
            }
        }
        main.post(() -> callback.onFailure(new ServerException("unknown city: " + cityId)));
    }
}

/*
 * Keeps the user's city list as one JSON array string in a private SharedPreferences file, parsed
 * with Gson on every read. Each change reads the whole list, edits it in memory and writes it all
 * back, so there is no cached copy to keep in step. The single instance is built lazily from the
 * app context.
 */
package weatherkit.sdk.lib.main.core.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.core.bean.City;

import app.identity.AppContext;

/** The user's city list, in the order the cities were added, kept in a preferences file. */
public final class CityDbManager {
    private static final String FILE = "leblanc_weather_city_db";
    private static final String KEY_CITIES = "cities";
    private static CityDbManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private CityDbManager(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public static synchronized CityDbManager getInstance() {
        if (instance == null) {
            instance = new CityDbManager(AppContext.getContext());
        }
        return instance;
    }

    public List<City> getCities() {
        // A missing key falls back to "[]", giving an empty list; a stored JSON null makes Gson
        // return null, which the next line turns into an empty list.
        List<City> cities = gson.fromJson(prefs.getString(KEY_CITIES, "[]"), new TypeToken<List<City>>() {
        }.getType());
        return cities != null ? cities : new ArrayList<>();
    }

    /** Adds the city at the end of the list, unless a city of that id is there already. */
    public void addCity(City city) {
        List<City> cities = getCities();
        for (City stored : cities) {
            // A duplicate id leaves the list unchanged, and nothing is written.
            if (stored.id.equals(city.id)) {
                return;
            }
        }
        cities.add(city);
        save(cities);
    }

    public void deleteCity(String id) {
        List<City> cities = getCities();
        List<City> kept = new ArrayList<>();
        for (City city : cities) {
            // Every city with that id is dropped; an id that is not in the list still rewrites the
            // same list.
            if (!city.id.equals(id)) {
                kept.add(city);
            }
        }
        save(kept);
    }

    private void save(List<City> cities) {
        // apply() writes to disk in the background, but the in-memory preferences hold the new
        // value at once, so the next getCities already sees it.
        prefs.edit().putString(KEY_CITIES, gson.toJson(cities)).apply();
    }
}

/*
 * Keeps two parallel lists: found holds the matching City objects, and the adapter holds their
 * names in the same order, so a tapped row's position picks its city from found. Each change to
 * the input reruns search over the full city list from WeatherDataService. choose ends the screen
 * on both of its paths.
 */
package org.brilaria.leblanc.weather.core.ui.city.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.service.WeatherDataService;

import weatherkit.sdk.lib.main.core.BaseActivity;
import weatherkit.sdk.lib.main.core.db.CityDbManager;
import weatherkit.sdk.lib.main.core.db.event.CityChangeNotifier;

/**
 * Finds the weather service's cities by name. Started with {@link #EXTRA_SELECT} set, it hands the
 * chosen city's id back ({@link #RESULT_CITY}, {@link #EXTRA_CITY_ID}); otherwise it adds the city
 * to the user's city list.
 */
public class CitySearchActivity extends BaseActivity {
    public static final String EXTRA_SELECT = "city_select";
    public static final String EXTRA_CITY_ID = "city_id";
    public static final int RESULT_CITY = 9000;

    private final List<City> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leblanc_weather_activity_city_search);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView results = findViewById(R.id.lv_search_city_result);
        results.setAdapter(adapter);
        // The position indexes found directly, which holds only because search adds to found and
        // to the adapter together, one city per row.
        results.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));
        EditText input = findViewById(R.id.et_search_city_input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading or trailing spaces neither block a match nor count as text;
                // input of only spaces lists nothing.
                search(s.toString().trim());
            }
        });
    }

    /** Lists the cities whose name holds the text; no text lists none. */
    public void search(String text) {
        // Both lists are emptied together on every call, keeping their positions aligned.
        found.clear();
        adapter.clear();
        if (text.isEmpty()) {
            return;
        }
        for (City city : WeatherDataService.get(this).getCities()) {
            // A case-sensitive substring test: "Ber" matches "Berlin" but "ber" does not.
            if (city.name.contains(text)) {
                found.add(city);
                adapter.add(city.name);
            }
        }
    }

    public void choose(City city) {
        if (getIntent().getBooleanExtra(EXTRA_SELECT, false)) {
            // The result code is RESULT_CITY rather than RESULT_OK, so the caller has to test for
            // that code.
            setResult(RESULT_CITY, new Intent().putExtra(EXTRA_CITY_ID, city.id));
        } else {
            // The city is stored before listeners are told, so the notice follows the change.
            CityDbManager.getInstance().addCity(city);
            CityChangeNotifier.getInstance().notifyCityChanged();
        }
        finish();
    }
}

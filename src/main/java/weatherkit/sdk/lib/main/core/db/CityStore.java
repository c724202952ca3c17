/*
 * A linear search of the stored city list that returns the first city whose id equals the given
 * one, or null when none matches.
 */
package weatherkit.sdk.lib.main.core.db;

import org.brilaria.leblanc.weather.core.bean.City;

/** Look-ups in the user's city list. */
public final class CityStore {
    private CityStore() {
    }

    public static City findById(String id) {
        for (City city : CityDbManager.getInstance().getCities()) {
            if (city.id.equals(id)) {
                return city;
            }
        }
        return null;
    }
}

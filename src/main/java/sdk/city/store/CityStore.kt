/*
 * City lookups read the data source's full list on each call. Weather answers are cached per city
 * id in memory only, so findWeather returns null until a saveCity call has succeeded for that id.
 * The top-level cityStore is one shared instance of this cache.
 */
package sdk.city.store

import android.content.Context
import app.identity.AppContext
import org.brilaria.leblanc.weather.core.bean.City
import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo
import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean
import org.brilaria.leblanc.weather.core.exception.ServerException
import org.brilaria.leblanc.weather.core.interfaces.IDataSource
import org.brilaria.leblanc.weather.service.WeatherDataService
import weatherkit.sdk.lib.main.core.db.CityDbManager

/** The cities the weather service knows, and the weather last fetched for each of them. */
class CityStore {
    private val weathers = HashMap<String, WeatherResultBean>()

    private fun dataSource(): IDataSource = WeatherDataService.get(AppContext.getContext())

    /**
     * A linear search that returns the first city whose id equals the given id, or null when none
     * does.
     */
    fun findCity(id: String?): City? = dataSource().cities.firstOrNull { it.id == id }

    fun findWeather(id: String?): WeatherResultBean? = weathers[id]

    /** Fetches the city's weather, keeps it and hands the answer on. */
    fun saveCity(city: City, callback: IDataSource.InnerGetWeatherCallback) {
        dataSource().getWeather(city.id, object : IDataSource.InnerGetWeatherCallback {
            override fun onSuccess(weatherResultBean: WeatherResultBean?, cityId: String?, type: Int) {
                // Keyed by the requested city's id, not the cityId the answer reports. A null
                // answer leaves any earlier entry in place but is still passed on.
                if (weatherResultBean != null) weathers[city.id] = weatherResultBean
                callback.onSuccess(weatherResultBean, cityId, type)
            }

            // Failures are forwarded unchanged and leave the cache as it was.
            override fun onFailure(exception: ServerException?) = callback.onFailure(exception)
        })
    }

    companion object {
        /** The user's city list. */
        @JvmStatic
        fun loadCities(context: Context): List<WeatherCityInfo> =
            CityDbManager.getInstance().cities.map { WeatherCityInfo(it) }
    }
}

val cityStore = CityStore()

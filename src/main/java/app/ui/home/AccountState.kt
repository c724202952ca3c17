/*
 * Builds the home screen's list of weather summaries from a stored item list and publishes it
 * through slotTwo. loadData parses the stored items, drops those whose note names no known city,
 * and rewrites storage when any were dropped. Where no weather is cached it asks cityStore for it,
 * and onSuccess later attaches the result and republishes.
 */
package app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.identity.AppContext
import app.loader.Texts as StringDecoder
import app.store.mmkv.MmkvHolder
import app.viewmodel.BaseViewModel
import app.weather.model.WeatherItem
import app.weather.model.WeatherItemJson
import app.weather.model.WeatherSummary
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean
import org.brilaria.leblanc.weather.core.exception.ServerException
import org.brilaria.leblanc.weather.core.interfaces.IDataSource
import sdk.city.store.CityStore
import sdk.city.store.cityStore

class AccountState : BaseViewModel(), IDataSource.InnerGetWeatherCallback {
    val slotTwo = MutableLiveData<List<WeatherSummary>>()
    /**
     * Holds the last published list; onSuccess edits its entries in place.
     */
    var slotThree = ArrayList<WeatherSummary>()

    override fun onFailure(exception: ServerException?) {}
    /**
     * After a 500 ms delay, updates only the first entry whose time equals cityId, then
     * republishes the whole list even if nothing matched.
     */
    override fun onSuccess(weatherResultBean: WeatherResultBean?, cityId: String?, wat: Int) {
        viewModelScope.launch {
            delay(500)

            // attach the received weather to the first entry of that city
            for (bbean in slotThree) {
                if (bbean.time == cityId) {
                    bbean.bean = weatherResultBean
                    break
                }
            }

            slotTwo.value = slotThree
        }
    }

    /**
     * Appends each item's joinFields output to a decoded prefix, separated by commas, and closes
     * with ]. Three items give prefix a,b,c], and an empty list gives just the prefix plus ].
     */
    fun joinItems(items: List<WeatherItem>): String {
        var res = StringDecoder.decode("")

        for (i in items.indices) {
            res += items[i].joinFields()

            if (i != items.size - 1)
                res += ","
        }

        return "$res]"
    }

    fun loadData() {
        viewModelScope.launch {
            val st = MmkvHolder.Companion.getString(StringDecoder.decode(""), "") ?: ""
            val arr1 = ArrayList<WeatherSummary>()

            if (st.isNotEmpty()) {
                val st1 = ArrayList<WeatherItem>()
                val st2 = WeatherItemJson.fromJson(st)

                if (st2 != null) {
                    for (item in st2) {
                        val cityInfo = cityStore.findCity(item.note)
                        if (cityInfo != null) {
                            st1.add(item)
                        } else {
                            continue
                        }

                        // With no cached weather, the summary starts without it and saveCity is
                        // called with this view model as the callback.
                        val wbean = cityStore.findWeather(item.note)
                        arr1.add(WeatherSummary(false, item.type, item.date, item.value, item.note, wbean))

                        if (wbean == null) {
                            cityStore.saveCity(cityInfo, this@AccountState)
                        }
                    }
                }
                // Rewrites storage only when some parsed item was filtered out.
                if (st2 != st1) {
                    // 更新
                    val ss = WeatherItemJson.toJson(st1)
                    MmkvHolder.Companion.putString(StringDecoder.decode(""), ss)
                }
            }

            // With fewer than five summaries, an entry flagged true, built from the first loaded
            // city's name and id, goes at the front.
            if (arr1.size < 5) {
                val cityInfos = CityStore.loadCities(AppContext.getContext())!!
                val cityInfo = cityInfos.getOrNull(0)
                val wbean = cityStore.findWeather(cityInfo?.cityInfo?.id)
                arr1.add(0, WeatherSummary(true, StringDecoder.decode(""), StringDecoder.decode(""), cityInfo?.cityInfo?.name ?: StringDecoder.decode(""), cityInfo?.cityInfo?.getId() ?: StringDecoder.decode(""), wbean))
            }

            slotTwo.value = arr1
            slotThree = arr1
        }
    }
}

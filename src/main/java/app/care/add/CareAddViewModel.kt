/*
 * Saves a new weather entry: onSave reads the stored weather list as JSON from MMKV, parses it
 * into WeatherItem objects, puts the new entry first, writes the list back, then sets slotTwo to 1
 * so observers learn the save finished.
 */
package app.care.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loader.Texts
import app.store.mmkv.MmkvHolder
import app.viewmodel.BaseViewModel
import app.weather.model.WeatherItem
import app.weather.model.WeatherItemJson
import kotlinx.coroutines.launch

class CareAddViewModel : BaseViewModel() {

    val slotTwo: MutableLiveData<Int> = MutableLiveData<Int>()

    fun onSave(type: String, title: String, city: String, cityId: String) {
        viewModelScope.launch {
            val weatherList = ArrayList<WeatherItem>()
            val weathersJson = MmkvHolder.Companion.getString(Texts.decode(""), "") ?: ""
            // If the stored text is missing or empty, or parsing returns null, the list stays
            // empty and only the new entry is saved.
            if (weathersJson.isNotEmpty()) {
                WeatherItemJson.fromJson(weathersJson)?.let { weatherList.addAll(it) }
            }
            // The new entry goes to the front of the saved list
            weatherList.add(0, WeatherItem(title, type, city, cityId))
            val updatedWeathersJson = WeatherItemJson.toJson(weatherList)
            MmkvHolder.Companion.putString(Texts.decode(""), updatedWeathersJson)

            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            slotTwo.value = 1
        }
    }
}

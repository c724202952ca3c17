/*
 * Loads the home task info through the base repository and publishes the result to observers. It
 * logs a summary event before each request. When the response carries data, it caches the entity
 * in TaskInfoCache, posts it to taskInfo and logs a second event. Otherwise it posts a decoded
 * text to loadFailedMessage.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.data.TaskInfoCache
import app.analytics.events2.EventsKt
import app.common.response.ApiResponse
import app.home.promotion.PromotionHomeLoader
import app.loader.Texts
import app.net.request2.AbstractCall
import app.viewmodel.BaseViewModel
import com.weldeza.bridge.coin.TaskInfoEntity
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    init {
        Texts.decode("")
    }

    val loadFailedMessage = MutableLiveData<String>()
    val taskInfo = MutableLiveData<TaskInfoEntity>()
    fun loadHomeInfo() {
        // 获取首页 TastInfo
            viewModelScope.launch {
                EventsKt.logSummaryEvent(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                repository.load(
                    PromotionHomeLoader(),
                    object : AbstractCall<ApiResponse<TaskInfoEntity>>() {
                        override fun onResult(response: ApiResponse<TaskInfoEntity>?) {
                            // A null response and a response whose data is null both take the
                            // failure branch.
                            if (response?.data != null) {
                                response.data?.let {
                                    TaskInfoCache.saveTaskInfo(it)
                                }
                                // LiveData setValue throws when called off the main thread.
                                taskInfo.value = response.data

                                EventsKt.logSummaryEvent(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                            } else {
                                loadFailedMessage.value = Texts.decode("")
                            }
                        }
                    })
            }
    }
}

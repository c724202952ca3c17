package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.base.BaseViewModel
import app.cache.request.api.ApiCallback
import app.common.data.TaskInfoCache
import app.common.logSummaryEvent
import app.common.response.ApiResponse
import app.home.promotion.PromotionHomeLoader
import app.loader.Texts
import com.weldeza.bridge.coin.TaskInfoEntity
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    init {
        Texts[""]
    }

    val loadFailedMessage = MutableLiveData<String>()
    val taskInfo = MutableLiveData<TaskInfoEntity>()
    fun loadHomeInfo() {
        // 获取首页 TastInfo
            viewModelScope.launch {
                logSummaryEvent(Texts[""])
                getRepository().fetch(
                    PromotionHomeLoader(),
                    object : ApiCallback<TaskInfoEntity>() {
                        override fun onResult(response: ApiResponse<TaskInfoEntity>?) {
                            if (response?.data != null) {
                                response.data?.let {
                                    TaskInfoCache.saveTaskInfo(it)
                                }
                                taskInfo.value = response.data

                                logSummaryEvent(Texts[""])
                            } else {
                                loadFailedMessage.value = Texts[""]
                            }
                        }
                    })
            }
    }
}

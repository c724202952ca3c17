package app.phrase.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.response.ApiResponse
import app.store2.StoreHolder
import app.phrase.core.viewmodel.BaseViewModel
import app.net.request2.AbstractCall
import app.promotion.data.ContentPromotion
import app.promotion.data.NicknamePromotion
import app.ui.result.Outcome
import app.loader.Texts
import com.weldeza.pharse.bean.PhraseBean
import com.weldeza.pharse.bean.RoboUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import shared.identity.context.AppContext

/**
 * Phrase-loading logic, observable through a single [outcome] stream.
 *
 * Data is fetched through the source that [StoreHolder] creates.
 */
class PhraseViewModel : BaseViewModel() {

    val outcome = MutableLiveData<Outcome>()

    // Typed readers for the raw maps: numbers arrive as Doubles and lists as ArrayLists.
    private fun Map<String, *>.optInt(key: String): Int? =
        if (containsKey(key)) (this[key] as? Double)?.toInt() else null

    private fun Map<String, *>.optStringList(key: String): ArrayList<String>? =
        if (containsKey(key)) this[key] as? ArrayList<String> else null

    private fun Map<String, *>.optIntList(key: String): List<Int>? =
        if (containsKey(key)) (this[key] as? ArrayList<*>)?.map { (it as Number).toDouble().toInt() } else null

    fun addPhrase(position: Int, robotBean: RoboUserBean) {
        val bean = PhraseBean(itemType = 2)
        bean.user = robotBean
        ApiException.shown.add(bean)
        outcome.value = Outcome.Success(
            showLoading = false,
            phraseList = ApiException.shown,
            toIndex = ApiException.shown.size - 1,
            notifyData = false
        )
    }

    fun loadNicknames() {
        val context = AppContext.context
        StoreHolder.createSource(context).fetch(
            NicknamePromotion(),
            object : AbstractCall<ApiResponse<List<RoboUserBean>>>() {
                override fun onResult(robotList: ApiResponse<List<RoboUserBean>>?) {
                    val data = robotList?.data
                    if (data == null || data.isEmpty()) {
                        onFailure(robotList, -10001, Texts.decode(""))
                        return
                    }
                    ApiException.users.addAll(data)
                    loadContent(isLoadNextPager = false, isOnlyLoadData = false)
                }

                override fun onFailure(
                    data: ApiResponse<List<RoboUserBean>>?,
                    err: Int,
                    errMsg: String?
                ) {
                    outcome.value = Outcome.Flagged(showLoading = false)
                }
            })
    }

    /** Runs [block] on the main thread after [delayMs]. */
    fun delayThenRun(delayMs: Long, block: (() -> Unit)?) {
        viewModelScope.launch {
            delay(delayMs)
            // switch the coroutine context onto the main thread
            withContext(Dispatchers.Main) {
                block?.invoke()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun parsePhrase(
        trimList: List<Any>,
        isLoadNextPager: Boolean,
        isOnlyLoadData: Boolean,
    ) {
        // Builds phrase beans from the raw maps, then publishes the result.
        viewModelScope.launch {
        val fetchList = ArrayList<PhraseBean>()
        trimList.forEach { item ->
            val kv = item as? Map<String, Any?> ?: return@forEach
            val contentType = (kv[Texts.decode("")] as? Double)?.toInt() ?: return@forEach
            if (contentType == 1) {
                val contentSource = kv.optStringList(Texts.decode("")) ?: return@forEach
                val contentTarget = kv.optStringList(Texts.decode("")) ?: return@forEach
                val contentTargetType = kv.optInt(Texts.decode("")) ?: 0
                val commentIds = kv.optIntList(Texts.decode("")) ?: return@forEach
                val listSize = if (ApiException.users.size > 0) Random.nextInt(
                    ApiException.users.size
                ) else 0
                val bean = PhraseBean(
                    contentSource, contentTarget, contentTargetType, contentType, commentIds, 1
                )
                val nickname = ApiException.users.getOrNull(listSize)?.let { it }
                    ?: ApiException.users.getOrNull(0)?.let { it }
                bean.user = nickname
                fetchList.add(bean)
            }
        }
        if (isLoadNextPager) {
            if (fetchList.isNotEmpty()) {
                ApiException.slotOne.addAll(fetchList)
                if (isOnlyLoadData) {
                    //only set data
                    outcome.value = Outcome.Success(
                        showLoading = false,
                        phraseList = fetchList,
                        toIndex = ApiException.shown.size - 1,
                        notifyData = false
                    )
                } else {
                    loadMore()
                }
            } else {
                loadMore()
            }
        } else {
            outcome.value = if (fetchList.isEmpty()) {
                Outcome.Empty
            } else {
                ApiException.slotOne.let {
                    it.clear()
                    it.addAll(fetchList)
                }
                ApiException.index = 0
                ApiException.slotTwo = 1
                ApiException.shown.add(fetchList[0])
                Outcome.Success(
                    showLoading = false,
                    phraseList = ApiException.shown,
                    toIndex = 0,
                    notifyData = true
                )
            }
        }
        }
    }

    fun loadContent(
        isLoadNextPager: Boolean = false,
        isOnlyLoadData: Boolean = false
    ) {
        if ((!isLoadNextPager) || isOnlyLoadData) outcome.value = Outcome.Idle
        val context = AppContext.context
        StoreHolder.createSource(context).fetch(
            ContentPromotion(),
            object : AbstractCall<ApiResponse<List<Any>>>() {
                override fun onResult(phrase: ApiResponse<List<Any>>?) {
                    val dataList = phrase?.data
                    if (dataList == null) {
                        onFailure(
                            null, -10001, Texts.decode("")
                        )
                        return
                    }
                    parsePhrase(dataList, isLoadNextPager, isOnlyLoadData)
                }

                override fun onFailure(data: ApiResponse<List<Any>>?, err: Int, errMsg: String?) {
                    outcome.value = Outcome.Flagged(showLoading = isLoadNextPager)
                }
            })
    }

    fun loadMore() {
        // at most three phrases are shown until the slots are reset
        if (ApiException.slotTwo >= 3) {
            return
        }
        if (ApiException.slotOne.size <= ApiException.index + 1) {
            loadContent(isLoadNextPager = true)
            return
        }
        ApiException.index += 1
        ApiException.slotTwo += 1
        ApiException.shown.add(ApiException.slotOne[ApiException.index])
        if (ApiException.index >= ApiException.slotTwo && ApiException.slotTwo == 1) {
            outcome.value = Outcome.Success(
                showLoading = false,
                phraseList = ApiException.shown,
                toIndex = ApiException.shown.size - 1,
                notifyData = true
            )
            return
        }
        if (ApiException.slotTwo >= 3) {
            outcome.value = Outcome.Success(
                showLoading = false,
                phraseList = ApiException.shown,
                toIndex = ApiException.shown.size - 1,
                notifyData = true
            )
            return
        }
        if (ApiException.slotOne.size <= ApiException.index + 1) {
            outcome.value = Outcome.Success(
                showLoading = false,
                phraseList = ApiException.shown,
                toIndex = ApiException.shown.size - 1,
                notifyData = true
            )
            loadContent(isLoadNextPager = true)
            return
        }
        ApiException.index += 1
        ApiException.slotTwo += 1
        ApiException.shown.add(ApiException.slotOne[ApiException.index])
        outcome.value = Outcome.Success(
            showLoading = false,
            phraseList = ApiException.shown,
            toIndex = ApiException.shown.size - 1,
            notifyData = true
        )
    }

    fun showRemaining() {
        val subList = ApiException.slotOne.subList(
            ApiException.index, ApiException.slotOne.size - 1
        )
        ApiException.shown.addAll(subList)
        outcome.value = Outcome.Success(
            showLoading = false,
            phraseList = ApiException.shown,
            toIndex = 0,
            notifyData = true
        )
    }

    fun resetSlots() {
        ApiException.slotTwo = 0
    }
}

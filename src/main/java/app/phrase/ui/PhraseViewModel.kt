/*
 * Loads robot users and then phrase content from a store source, turns the raw content maps into
 * PhraseBean items and reveals them a few at a time into a shared shown list, publishing each step
 * through outcome. loadNicknames fills ApiException.users and then calls loadContent for a first
 * page, so users exist when parsePhrase attaches a random one to each bean. parsePhrase either
 * replaces the slotOne buffer (first page) or appends to it (next page). loadMore moves items from
 * slotOne into shown, using index as the buffer cursor and slotTwo as a reveal counter that stops
 * at 3 until resetSlots zeroes it.
 */
package app.phrase.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.response.ApiResponse
import app.store2.StoreHolder
import app.viewmodel.BaseViewModel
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
import app.identity.AppContext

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

    /**
     * Yields null when the key is absent or the value is not an ArrayList; element types are not
     * checked.
     */
    private fun Map<String, *>.optStringList(key: String): ArrayList<String>? =
        if (containsKey(key)) this[key] as? ArrayList<String> else null

    /**
     * Each element is cast to Number and truncated, so 3.7 becomes 3; a non-numeric element throws
     * ClassCastException.
     */
    private fun Map<String, *>.optIntList(key: String): List<Int>? =
        if (containsKey(key)) (this[key] as? ArrayList<*>)?.map { (it as Number).toDouble().toInt() } else null

    /**
     * Appends an item-type-2 bean for the given user and publishes the index of that new last
     * item, e.g. shown size 4 gives 3.
     */
    fun addPhrase(position: Int, robotBean: RoboUserBean) {
        val bean = PhraseBean(itemType = 2)
        bean.user = robotBean
        ApiException.shown.add(bean)
        outcome.value = Outcome.Success(false, ApiException.shown, ApiException.shown.size - 1, false)
    }

    fun loadNicknames() {
        val context = AppContext.getContext()
        StoreHolder.INSTANCE.createSource(context).load(
            NicknamePromotion(),
            object : AbstractCall<ApiResponse<List<RoboUserBean>>>() {
                override fun onResult(robotList: ApiResponse<List<RoboUserBean>>?) {
                    val data = robotList?.data
                    // Null or empty user data goes through this callback's own onError, so both
                    // cases post Flagged(false).
                    if (data == null || data.isEmpty()) {
                        onError(robotList, -10001, Texts.decode(""))
                        return
                    }
                    // Users are appended, not replaced, before the first content page is
                    // requested.
                    ApiException.users.addAll(data)
                    loadContent(isLoadNextPager = false, isOnlyLoadData = false)
                }

                override fun onError(
                    data: ApiResponse<List<RoboUserBean>>?,
                    err: Int,
                    errMsg: String?
                ) {
                    outcome.value = Outcome.Flagged(false)
                }
            })
    }

    /** Runs [block] on the main thread after [delayMs]. */
    fun delayThenRun(delayMs: Long, block: (() -> Unit)?) {
        // The launch is tied to viewModelScope, so if the ViewModel is cleared before the delay
        // ends, block never runs; a null block does nothing.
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
        // Only maps with a numeric content type of 1 become beans; a missing required list skips
        // the item, while a missing target type defaults to 0.
        trimList.forEach { item ->
            val kv = item as? Map<String, Any?> ?: return@forEach
            val contentType = (kv[Texts.decode("")] as? Double)?.toInt() ?: return@forEach
            if (contentType == 1) {
                val contentSource = kv.optStringList(Texts.decode("")) ?: return@forEach
                val contentTarget = kv.optStringList(Texts.decode("")) ?: return@forEach
                val contentTargetType = kv.optInt(Texts.decode("")) ?: 0
                val commentIds = kv.optIntList(Texts.decode("")) ?: return@forEach
                // A random index in 0 until users.size, e.g. 5 users gives 0..4; with no users it
                // is 0.
                val listSize = if (ApiException.users.size > 0) Random.nextInt(
                    ApiException.users.size
                ) else 0
                val bean = PhraseBean(
                    contentSource, contentTarget, contentTargetType, contentType, commentIds, 1
                )
                // With no users both lookups give null, so the bean has no user.
                val nickname = ApiException.users.getOrNull(listSize)?.let { it }
                    ?: ApiException.users.getOrNull(0)?.let { it }
                bean.user = nickname
                fetchList.add(bean)
            }
        }
        // A next page is appended to slotOne; data-only loads publish just the new beans,
        // otherwise loadMore reveals from the buffer, which also happens when the page is empty.
        if (isLoadNextPager) {
            if (fetchList.isNotEmpty()) {
                ApiException.slotOne.addAll(fetchList)
                if (isOnlyLoadData) {
                    //only set data
                    outcome.value = Outcome.Success(false, fetchList, ApiException.shown.size - 1, false)
                } else {
                    loadMore()
                }
            } else {
                loadMore()
            }
        } else {
            // A first page replaces the buffer, sets index 0 and slotTwo 1 because one item is
            // revealed, and appends that item to shown without clearing it.
            outcome.value = if (fetchList.isEmpty()) {
                Outcome.Empty.INSTANCE
            } else {
                ApiException.slotOne.let {
                    it.clear()
                    it.addAll(fetchList)
                }
                ApiException.index = 0
                ApiException.slotTwo = 1
                ApiException.shown.add(fetchList[0])
                Outcome.Success(false, ApiException.shown, 0, true)
            }
        }
        }
    }

    fun loadContent(
        isLoadNextPager: Boolean = false,
        isOnlyLoadData: Boolean = false
    ) {
        // Idle is posted for first-page and data-only loads, not for plain next-page loads.
        if ((!isLoadNextPager) || isOnlyLoadData) outcome.value = Outcome.Idle.INSTANCE
        val context = AppContext.getContext()
        StoreHolder.INSTANCE.createSource(context).load(
            ContentPromotion(),
            object : AbstractCall<ApiResponse<List<Any>>>() {
                override fun onResult(phrase: ApiResponse<List<Any>>?) {
                    val dataList = phrase?.data
                    if (dataList == null) {
                        // Null content data reaches onError, which posts Flagged carrying
                        // isLoadNextPager.
                        onError(
                            null, -10001, Texts.decode("")
                        )
                        return
                    }
                    parsePhrase(dataList, isLoadNextPager, isOnlyLoadData)
                }

                override fun onError(data: ApiResponse<List<Any>>?, err: Int, errMsg: String?) {
                    outcome.value = Outcome.Flagged(isLoadNextPager)
                }
            })
    }

    /**
     * Example: a first page of 5 leaves index 0 and slotTwo 1; loadMore reveals items 1 and 2
     * (index 2, slotTwo 3) and publishes, and later calls return here until resetSlots; after the
     * reset, one call reveals only item 3 because slotTwo is back to 1.
     */
    fun loadMore() {
        // at most three phrases are shown until the slots are reset
        if (ApiException.slotTwo >= 3) {
            return
        }
        // Nothing is buffered past index, so the next page is fetched; parsePhrase then appends it
        // and calls loadMore again.
        if (ApiException.slotOne.size <= ApiException.index + 1) {
            loadContent(isLoadNextPager = true)
            return
        }
        ApiException.index += 1
        ApiException.slotTwo += 1
        ApiException.shown.add(ApiException.slotOne[ApiException.index])
        if (ApiException.index >= ApiException.slotTwo && ApiException.slotTwo == 1) {
            outcome.value = Outcome.Success(false, ApiException.shown, ApiException.shown.size - 1, true)
            return
        }
        if (ApiException.slotTwo >= 3) {
            outcome.value = Outcome.Success(false, ApiException.shown, ApiException.shown.size - 1, true)
            return
        }
        // One item was revealed but none remains for a second, so the list is published and the
        // next page prefetched.
        if (ApiException.slotOne.size <= ApiException.index + 1) {
            outcome.value = Outcome.Success(false, ApiException.shown, ApiException.shown.size - 1, true)
            loadContent(isLoadNextPager = true)
            return
        }
        ApiException.index += 1
        ApiException.slotTwo += 1
        ApiException.shown.add(ApiException.slotOne[ApiException.index])
        outcome.value = Outcome.Success(false, ApiException.shown, ApiException.shown.size - 1, true)
    }

    /**
     * Appends every buffered item after index; when index is the last slot the sublist is empty
     * and the same list is republished.
     */
    fun showRemaining() {
        val subList = ApiException.slotOne.subList(
            ApiException.index + 1, ApiException.slotOne.size
        )
        ApiException.shown.addAll(subList)
        outcome.value = Outcome.Success(false, ApiException.shown, 0, true)
    }

    /**
     * Only the counter is cleared, so index keeps its place and loadMore resumes from the next
     * buffered item.
     */
    fun resetSlots() {
        ApiException.slotTwo = 0
    }
}

/*
 * Interface whose store and fetch suspend, while load returns at once and reports later through
 * the AbstractCall, as RequestManager's version does.
 */
package app.cache.request.store.store

import app.cache.request.api.PageRequest
import app.net.request2.AbstractCall

/**
 * 数据源：store 存入一条结果，fetch 刷新，load 按请求加载结果并回调。
 */
interface CacheStore {
    suspend fun store(key: String?, tag: String?, value: Any?)

    suspend fun fetch()

    fun <T> load(request: PageRequest<T>, call: AbstractCall<T>)
}

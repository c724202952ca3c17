/*
 * Hands a non-null local result to the callback; otherwise reports error -3 when the network is
 * blocked, or falls back to fetching remotely.
 */
package app.cache.store2

import app.cache.request.api.PageRequest
import app.net.request2.AbstractCall
import app.loader.Texts

suspend fun <T> TasksRepository.LocalTasksResultCoroutine(result: T?, callback: AbstractCall<T>, api: PageRequest<T>) {
    if (result != null) {
        callback.onResult(result)
    } else if (NetworkGuard.isBlocked(context)){
        callback.onError(null, -3, Texts.decode(""))
    } else {
        fetchTaskRemote(api, callback)
    }
}

/*
 * Routes a page request by network state: a remote fetch on the main dispatcher when allowed,
 * otherwise an IO block when the loader yields a key, or a main-thread callback block when it does
 * not.
 */
package app.cache.store2

import app.cache.request.api.PageRequest
import app.net.request2.AbstractCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> TasksRepository.ExecTaskCoroutine(api: PageRequest<T>, callback: AbstractCall<T>) {
    val key = api.getLoader().getParams().loadResponse()

    if (!NetworkGuard.isBlocked(context) && NetworkGuard.isAllowed(key, isCancelled())) {
        withContext(Dispatchers.Main) {
            fetchTaskRemote(api, callback)
        }
    } else {
        if (key != null) {
            withContext(Dispatchers.IO) {
                ExecTaskIoBlock(api, callback)
            }
        } else {
            withContext(Dispatchers.Main) {
                ExecTaskCallbackBlock(callback)
            }
        }
    }

    // Runs after every branch, so the next request starts uncancelled.
    setCancelled(false)
}

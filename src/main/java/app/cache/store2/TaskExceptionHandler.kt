/*
 * Sends uncaught coroutine exceptions to TasksRepository.handleException, along with the context
 * of the coroutine that failed.
 */
package app.cache.store2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines look this handler up only when key is CoroutineExceptionHandler's key.
 */
class TaskExceptionHandler(
    private val repository: TasksRepository,
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        repository.handleException(context, exception)
    }

}

package app.analytics.events2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A [CoroutineExceptionHandler] that prints the stack trace when [printErrors] is set.
 */
class ErrorLogHandler(key: CoroutineContext.Key<*>, private val printErrors: Boolean) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (printErrors) {
            exception.printStackTrace()
        }
    }

}

package app.analytics.events2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Detail: Creates a new coroutine scope instance.
 */
object ScopeFactory {

    fun newScope(name: String, printErrors: Boolean = true): CoroutineScope {
        val exceptionHandler = ErrorLogHandler(CoroutineExceptionHandler, printErrors)
        // A supervisor job, so one failing child does not cancel the others
        return CoroutineScope(SupervisorJob() + CoroutineName(name) + exceptionHandler)
    }

}

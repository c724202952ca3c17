/*
 * Combines a remote and a local CacheStore behind one CacheStore, forwarding store and fetch to
 * the remote source first and then the local one. load first checks NetworkGuard, then works
 * inside its own coroutine scope: it asks the local source and falls back to the remote one when
 * the local result is null. Uncaught failures in that scope go to handleException, which runs
 * fetch again. One shared instance is handed out by getInstance.
 */
package app.cache.request.store.store

import android.content.Context
import app.net.request2.AbstractCall
import app.cache.request.api.PageRequest
import app.loader.Texts
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TasksRepository(
    private val context: Context,
    private val remoteDataSource: CacheStore,
    private val localDataSource: CacheStore
) : CacheStore {
    val tag: String = Texts.decode("")
    /**
     * A SupervisorJob keeps one failing coroutine from cancelling the scope or its other
     * coroutines, so later load calls can still launch.
     */
    private val job : CompletableJob = SupervisorJob()
    /**
     * The handler receives exceptions that escape launched coroutines, such as the one rethrown in
     * load.
     */
    private val scope = CoroutineScope(job + CoroutineName(tag) + CoroutineExceptionHandler { coroutineContext, e ->
        handleException(coroutineContext, e)
    })
    /**
     * When true, load skips the local source and goes straight to the remote one. A successful
     * remote result sets it back to false.
     */
    private var cancelled = false

    override suspend fun store(key: String?, tag: String?, value: Any?) {
        // If the remote store throws, the local store is not reached.
        remoteDataSource.store(key, tag, value)
        localDataSource.store(key, tag, value)
    }

    override suspend fun fetch() {
        remoteDataSource.fetch()
        localDataSource.fetch()
    }

    private suspend fun <T> fetchTaskRemote(
        request: PageRequest<T>,
        call: AbstractCall<T>
    ) {
        // Wraps the caller's callback so that a successful result clears cancelled before it is
        // forwarded. Errors pass through unchanged.
        remoteDataSource.load(request, object : AbstractCall<T>() {
            override fun onResult(entity: T) {
                cancelled = false
                call.onResult(entity)
            }

            override fun onError(entity: T?, errorType: Int, errorInfo: String) {
                call.onError(entity, errorType, errorInfo)
            }
        })
    }

    private suspend fun <T> fetchTaskLocal(
        request: PageRequest<T>,
        callback: AbstractCall<T>
    ) {
        localDataSource.load(request, object: AbstractCall<T>() {
            override fun onResult(entity: T) {
                // onResult is not a suspend function, so a coroutine is needed to call the suspend
                // fetchTaskRemote.
                scope.launch(Dispatchers.Main) {
                    // Nothing cached locally: fall back to the remote source
                    if (entity == null) {
                        fetchTaskRemote(request, callback)
                    } else {
                        callback.onResult(entity)
                    }
                }

            }

            override fun onError(entity: T?, errorType: Int, errorInfo: String) {
                scope.launch(Dispatchers.Main) {
                    callback.onError(entity, errorType, errorInfo)
                }

            }
        })

    }

    private fun handleException(context: CoroutineContext, e: Throwable) {
        scope.launch {
            // A failing re-fetch must not come back here, or it would relaunch itself forever
            runCatching { fetch() }
        }
    }

    override fun <T> load(
        request: PageRequest<T>,
        call: AbstractCall<T>
    ) {
        // Rejected requests are answered at once with error code -2
        if (NetworkGuard.DEFAULT.isBlocked(request)) {
            call.onError(null, -2, Texts.decode(""))
            return
        }
        // load returns at once, and the lookup runs later in the scope.
        scope.launch {
            try {
                if (cancelled) {
                    fetchTaskRemote(request, call)
                } else {
                    fetchTaskLocal(request, call)
                }
            } catch (e: Exception) {
                // The caller still gets its answer; the handler then re-fetches
                scope.launch(Dispatchers.Main) {
                    // A null message falls back to the class name, for example
                    // "java.lang.IllegalStateException".
                    call.onError(null, -1000, e.message ?: e.javaClass.name)
                }
                throw e
            }
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: TasksRepository? = null

        fun getInstance(
            context: Context,
            remoteDataSource: CacheStore,
            localDataSource: CacheStore
        ): TasksRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TasksRepository(context, remoteDataSource, localDataSource)
                    .also {
                        INSTANCE = it
                    }
            }
    }
}

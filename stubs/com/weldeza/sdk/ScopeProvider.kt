// Stand-in for the in-house ad/launch SDK's coroutine scopes (com.weldeza.sdk, not served here):
// hands out one real CoroutineScope per name (a supervisor job on the default dispatcher).
package com.weldeza.sdk

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScopeProvider {

    private val scopes = HashMap<String, CoroutineScope>()

    @JvmStatic
    @Synchronized
    fun scope(name: String): CoroutineScope =
        scopes.getOrPut(name) { CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName(name)) }
}

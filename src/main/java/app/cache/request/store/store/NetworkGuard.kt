/*
 * Reports a request as blocked exactly when its enabled flag is false. DEFAULT is a shared
 * stateless instance that Java reads as a static field.
 */
package app.cache.request.store.store

import app.cache.request.api.PageRequest

/**
 * 请求闸门：被停用的请求不发出，立即以错误回调。
 */
class NetworkGuard {
    fun isBlocked(request: PageRequest<*>): Boolean = !request.isEnabled()

    companion object {
        @JvmField
        val DEFAULT = NetworkGuard()
    }
}

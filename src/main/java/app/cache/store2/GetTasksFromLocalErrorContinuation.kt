/*
 * Passes t, code and msg unchanged to the callback's slotZero.
 */
package app.cache.store2

import app.net.request2.AbstractCall

fun getTasksFromLocalErrorContinuation(callback: AbstractCall<*>, t: Any?, code: Int, msg: String) {
    callback.slotZero(t, code, msg)
}

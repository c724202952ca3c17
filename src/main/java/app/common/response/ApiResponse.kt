/*
 * Wraps a typed data payload with a mutable status code and message.
 */
package app.common.response

data class ApiResponse<T>(
    var code: Int,
    var message: String,
    var data: T,
    var logId: String? = null   // 日志ID
)

/*
 * Groups a rate, the withdrawal info and a nullable string-keyed map of withdrawn values.
 */
package com.weldeza.stepcount.mine.bean

import androidx.annotation.Keep
import com.weldeza.bridge.coin.WithdrawInfo

@Keep
data class WithdrawStatus(
    val rate: Int,
    val withdrawInfo: WithdrawInfo,
    val withdrawn: Map<String, Any>?
)

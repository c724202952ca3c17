/*
 * Immutable data class carrying a reward item's integer expire field and string type.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep
import app.loader.Texts

@Keep
data class RewardsItemBean(
    val expire: Int,
    val type: String
) {

    override fun toString() = "${Texts.decode("")}$expire" +
            "${Texts.decode("")}$type" +
            ")"
}

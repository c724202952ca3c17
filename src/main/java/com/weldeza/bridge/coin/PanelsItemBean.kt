/*
 * Immutable data class carrying a panel item's name, numeric type and string value.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep
import app.loader.Texts

@Keep
data class PanelsItemBean(
    val name: String,
    val type: Int,
    val value: String
) {

    /**
     * Each field is printed after its decoded label, and the text ends with a closing parenthesis.
     */
    override fun toString() = "${Texts.decode("")}$name" +
            "${Texts.decode("")}$type" +
            "${Texts.decode("")}$value" +
            ")"
}

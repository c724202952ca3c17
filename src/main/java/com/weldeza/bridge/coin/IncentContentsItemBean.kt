/*
 * Immutable data class carrying one incentive entry's five integer fields.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep
import app.loader.Texts

@Keep
data class IncentContentsItemBean(
    val total: Int,
    val expire: Int,
    val incentType: Int,
    val value: Int,
    val status: Int
) {

    /**
     * Concatenates each decoded label with its field value in declaration order, then appends a
     * closing parenthesis.
     */
    override fun toString() = "${Texts.decode("")}$total" +
            "${Texts.decode("")}$expire" +
            "${Texts.decode("")}$incentType" +
            "${Texts.decode("")}$value" +
            "${Texts.decode("")}$status" +
            ")"
}

/*
 * Holds a user's account data and picks currency entries from its list by type code: gold is the
 * first entry of type 1, balance the first of type 3, and each is null when the list is null or
 * lacks that type.
 */
package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

@Keep
data class AccountInfo(
        val uid: String?,
        val supaNo: String?,
        val nickName: String?,
        val mobile: String?,
        val openId: String?,
        val upic: String?,
        val isCheat: Boolean,
        val currencies: MutableList<Currency>?,
) {
    val gold: Currency?
        get() {
            currencies ?: return null
            for (item in currencies) {
                if (item.type == 1) {
                    return item
                }
            }
            return null
        }

    val balance: Currency?
        get() {
            currencies ?: return null
            for (item in currencies) {
                if (item.type == 3) {
                    return item
                }
            }
            return null
        }

    /**
     * Bound means openId is neither null nor empty; a blank string such as a single space still
     * counts as bound.
     */
    fun isBindWechat(): Boolean {
        return !openId.isNullOrEmpty()
    }
}

/*
 * Immutable holder for a sign promotion's counters, reward values, timing fields and incentive
 * items; its only behavior is Kotlin's generated data-class members.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class SignPromotionBean(
    val total: Int,
    val today: String,
    val quota: Int,
    val count: Int,
    val completed: Int,
    val incentContents: java.util.ArrayList<IncentContentsItemBean>,
    val done: Int,
    val nextDate: Int,
    val hvcMultiple: Int,
    val type: Int,
    val title: String,
    val url: String,
    val doubleRewards: Double,
    val showInterval: Long,
    val doubleContent: String,
    val interval: Long,
    val showRewards: Boolean,
    val location: Int,
    val serverTime: Long,
    val id: Int
)

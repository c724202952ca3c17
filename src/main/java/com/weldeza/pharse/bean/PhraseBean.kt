package com.weldeza.pharse.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.android.parcel.Parcelize

/**
 * 选词 question
 * 句子 question
 */
@Keep
@Parcelize
data class PhraseBean(
    val question: List<String>? = null,
    val answers: List<String>? = null,
    val right_index: Int = -1,
    /**
     * 1：普通题目
     * 2：填空题
     */
    val type: Int = -1,
    val blank_index: List<Int>? = null,//填空题使用
    // 1,2自定义的
    override val itemType: Int = 1
) : MultiItemEntity, Parcelable {
    var user: RoboUserBean? = null
}

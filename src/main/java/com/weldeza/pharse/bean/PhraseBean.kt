package com.weldeza.pharse.bean

import android.os.Parcel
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

    // The Parcelable members that the Parcelize compiler plugin writes (the plugin is published only
    // for the embeddable compiler, not for kotlin-maven-plugin's): the constructor's properties.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(question)
        dest.writeStringList(answers)
        dest.writeInt(right_index)
        dest.writeInt(type)
        dest.writeList(blank_index)
        dest.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<PhraseBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel) = PhraseBean(
            source.createStringArrayList(), source.createStringArrayList(), source.readInt(), source.readInt(),
            source.readArrayList(Int::class.java.classLoader) as List<Int>?, source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PhraseBean>(size)
    }
}

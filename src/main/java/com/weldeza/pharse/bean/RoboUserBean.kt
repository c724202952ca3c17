/*
 * Carries a user's nickName and pic between Android components as a Parcelable, writing and
 * reading the two strings in the same fixed order.
 */
package com.weldeza.pharse.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class RoboUserBean(
    val nickName: String,
    val pic: String,
): Parcelable {
    // The Parcelable members that the Parcelize compiler plugin writes (see PhraseBean).
    override fun describeContents() = 0

    /**
     * This write order must match the read order in createFromParcel, or nickName and pic would
     * arrive swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickName)
        dest.writeString(pic)
    }

    companion object CREATOR : Parcelable.Creator<RoboUserBean> {
        /**
         * The !! calls throw if either read returns null.
         */
        override fun createFromParcel(source: Parcel) = RoboUserBean(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RoboUserBean>(size)
    }
}

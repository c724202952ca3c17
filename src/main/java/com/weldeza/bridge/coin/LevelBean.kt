/*
 * Immutable data class carrying a level's numeric id and three text fields.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep
import app.loader.Texts

/**
 * Keep tells the Android code shrinker to retain this class.
 */
@Keep
data class LevelBean(
    val id: Int,
    val name: String,
    val desc: String,
    val url: String
) {

    override fun toString() = "${Texts.decode("")}$id" +
            "${Texts.decode("")}$name" +
            "${Texts.decode("")}$desc" +
            "${Texts.decode("")}$url" +
            ")"
}

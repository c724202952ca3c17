/*
 * Holds withdrawal request fields; withdrawType defaults to 4 and btype to 1.
 */
package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep
import app.loader.Texts

@Keep
data class WithDrawParamsBean(val withdrawName: String,
                              val withdrawLevel: String,
                              val withdrawType: Int = 4,
                              val withdrawMobile: String,
                              val withdrawCurrency: String = Texts.decode(""),
                              val levelId: Int,
                              val btype: Int = 1)

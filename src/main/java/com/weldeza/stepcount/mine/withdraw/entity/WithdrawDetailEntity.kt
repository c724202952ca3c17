package com.weldeza.stepcount.mine.withdraw.entity

import androidx.annotation.Keep
import java.util.ArrayList

/**
 *  提现明细实体类
 */
@Keep
data class WithdrawDetailEntity(
    val dataList: ArrayList<WithdrawDetailItem>
)

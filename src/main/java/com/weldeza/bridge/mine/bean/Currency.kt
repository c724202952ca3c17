package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

@Keep
data class Currency constructor(
        val type: Int,
        val total: Int,
        /**
         * 累计获得 - 3 余额
         */
        val grandTotal: Int,
        /**
         * 可用 - 金币 和余额
         *       - 暂时没有 额度
         */
        val useful: Int,
        /**
         * 待提交 - 余额
         * 冻结金币 - 金币
         * 冻结额度 - 额度
         */
        val frozen: Int,
)

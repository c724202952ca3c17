/*
 * Immutable holder whose six final fields are set once in the constructor; @Keep stops code
 * shrinking from removing or renaming the class and its members, which matters when it is
 * serialized by field name.
 */
package com.weldeza.stepcount.coin.params;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 任务上报的内容参数（以 JSON 发给服务端）：金额、标题、金额校验值，以及提现或奖励参数。
 */
@Keep
public final class SignTaskParamsContentBean {
    public final double amount;
    public final String title;
    public final String key;
    public final WithDrawParamsBean withdraw;
    public final Object extra;
    public final RewardParamsBean reward;

    public SignTaskParamsContentBean(double amount, String title, String key, WithDrawParamsBean withdraw, Object extra,
                                     RewardParamsBean reward) {
        this.amount = amount;
        this.title = title;
        this.key = key;
        this.withdraw = withdraw;
        this.extra = extra;
        this.reward = reward;
    }

    // Kotlin default-argument form: bit i of mask leaves parameter i at its default.
    public SignTaskParamsContentBean(double amount, String title, String key, WithDrawParamsBean withdraw, Object extra,
                                     RewardParamsBean reward, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) passes amount, withdraw, extra and reward through
        // unchanged but sets title and key to null, while mask 1 would turn amount into 0.0.
        // Defaults are 0.0 for amount and null for the others; the marker is ignored.
        this((mask & 1) != 0 ? 0.0 : amount, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : key,
                (mask & 8) != 0 ? null : withdraw, (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? null : reward);
    }
}

/*
 * A Kotlin one-argument lambda that keeps the withdrawal's arguments until the account info
 * arrives. It then hands them, with the info, to MineChannelImpl.callRequestTaskRewardSimple, or
 * it answers failure itself. The request receives the same callback, so the caller gets one
 * Boolean outcome either way.
 */
package app.coin.signtask;

import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 提交提现：拿到账户信息后上报提现任务；没有账户信息时回调失败。
 */
public final class MineChannelImpl$8 extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
    public final Function1<Boolean, Unit> $callback;
    public final Context $context;
    public final MineChannelImpl channel;
    public final int $nodeId;
    public final int $rewardType;
    public final double $amount;
    public final String $taskName;

    public MineChannelImpl$8(Function1<? super Boolean, Unit> callback, Context context, MineChannelImpl channel, int nodeId,
                             int rewardType, double amount, String taskName) {
        // The arity of 1 marks this as a one-argument Kotlin function.
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback;
        this.$context = context;
        this.channel = channel;
        this.$nodeId = nodeId;
        this.$rewardType = rewardType;
        this.$amount = amount;
        this.$taskName = taskName;
    }

    @Override
    public Unit invoke(AccountInfo accountInfo) {
        // A null account ends the flow here with FALSE. With a null callback, nobody is told.
        if (accountInfo == null) {
            if ($callback != null) {
                $callback.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
        MineChannelImpl.callRequestTaskRewardSimple(channel, $context, $nodeId, $rewardType, $amount, $taskName, accountInfo, $callback);
        return Unit.INSTANCE;
    }
}

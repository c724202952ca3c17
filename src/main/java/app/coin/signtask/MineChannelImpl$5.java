/*
 * Starts a withdrawal from the fetched account info. A null account ends it at once with false.
 * Otherwise one MineChannelImpl$5$1 is built from the captured values and is either run straight
 * away with true or handed to channel.requestLogin as the step to run after login.
 */
package app.coin.signtask;

import android.app.Activity;
import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 提现：拿到账户信息后，已绑定微信的直接提现，否则先登录（微信）再提现（见 {@link MineChannelImpl$5$1}）。
 */
public final class MineChannelImpl$5 extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
    public final Function1<Boolean, Unit> $callback;
    public final Context $context;
    public final MineChannelImpl channel;
    public final int $nodeId;
    public final int $rewardType;
    public final double $amount;
    public final String $taskName;
    public final String $extraData;

    public MineChannelImpl$5(Function1<? super Boolean, Unit> callback, Context context, MineChannelImpl channel, int nodeId,
                             int rewardType, double amount, String taskName, String extraData) {
        super(1);
        // The captured values are forwarded by position, so their order decides which parameter of
        // MineChannelImpl$5$1 each one fills.
        this.$callback = (Function1<Boolean, Unit>) callback;
        this.$context = context;
        this.channel = channel;
        this.$nodeId = nodeId;
        this.$rewardType = rewardType;
        this.$amount = amount;
        this.$taskName = taskName;
        this.$extraData = extraData;
    }

    @Override
    public Unit invoke(AccountInfo accountInfo) {
        // No account info means no withdrawal; the callback, if there is one, gets false.
        if (accountInfo == null) {
            if ($callback != null) {
                $callback.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
        MineChannelImpl$5$1 withdraw = new MineChannelImpl$5$1(channel, $context, $nodeId, $rewardType, $amount, $taskName,
                accountInfo, $extraData, $callback);
        if (accountInfo.isBindWechat()) {
            withdraw.invoke(true);
        } else {
            // A context that is not an Activity is passed as null.
            channel.requestLogin($context instanceof Activity ? (Activity) $context : null, withdraw);
        }
        return Unit.INSTANCE;
    }
}

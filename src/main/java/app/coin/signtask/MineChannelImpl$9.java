/*
 * A Kotlin lambda that turns the authorization result into account info for its callback. On
 * denial it passes null, which MineChannelImpl$8 treats as a failed withdrawal.
 */
package app.coin.signtask;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.res.core.util.AccountStore;

/**
 * 授权结果：未授权回调 null；已授权时，不要求刷新且已有账户信息就直接给出，否则向服务端取。
 */
public final class MineChannelImpl$9 extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final boolean $fetch;
    public final Function1<AccountInfo, Unit> $callback;
    public final MineChannelImpl channel;

    public MineChannelImpl$9(boolean fetch, Function1<? super AccountInfo, Unit> callback, MineChannelImpl channel) {
        super(1);
        this.$fetch = fetch;
        this.$callback = (Function1<AccountInfo, Unit>) callback;
        this.channel = channel;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (!granted) {
            if ($callback != null) {
                $callback.invoke(null);
            }
            return Unit.INSTANCE;
        }
        AccountInfo cached = AccountStore.INSTANCE.getAccountInfo();
        // The cached info is used only when $fetch is false and a copy exists. If $fetch is true,
        // the server is asked even when a cached copy exists. If there is no cached copy, the
        // server is asked either way.
        if (!$fetch && cached != null) {
            if ($callback != null) {
                $callback.invoke(cached);
            }
            return Unit.INSTANCE;
        }
        // The fetch receives the same callback, so it answers in place of this lambda.
        MineChannelImpl.callFetchAccountInfo(channel, $callback);
        return Unit.INSTANCE;
    }
}

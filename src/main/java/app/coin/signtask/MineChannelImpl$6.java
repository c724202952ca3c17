/*
 * Posts a new RefreshUserDataEvent on the default EventBus on every account state change, whatever
 * the state value is.
 */
package app.coin.signtask;

import com.app.bridge.user.RefreshUserDataEvent;

import org.greenrobot.eventbus.EventBus;

import sdk.account.core.impl.api.AccountState;

/**
 * 登录状态变化时，请首页重新取用户的任务信息。
 */
public final class MineChannelImpl$6 implements AccountState {
    @Override
    public void onStateChanged(int state) {
        EventBus.getDefault().post(new RefreshUserDataEvent());
    }
}

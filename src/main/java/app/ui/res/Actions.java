package app.ui.res;

import app.ui.data.common.store.ActionType;

/**
 * Singleton exposing the withdraw action constant.
 */
public final class Actions {
    public static final Actions instance = new Actions();
    public ActionType getWithdrawEarn() {
        return ActionType.WITHDRAW_EARN;
    }
}

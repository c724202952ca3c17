package app.ui.res;

import app.loader.core.app.model.AppInfo;

/**
 * Singleton exposing the withdraw action constant.
 */
public final class Actions {
    public static final Actions instance = new Actions();
    public AppInfo getWithdrawEarn() {
        return AppInfo.WITHDRAW_EARN;
    }
}

package app.ui.res;

import app.loader.core.app.model.TaskDialogScene;

/**
 * Singleton exposing the withdraw action constant.
 */
public final class Actions {
    public static final Actions instance = new Actions();
    public TaskDialogScene getWithdrawEarn() {
        return TaskDialogScene.WITHDRAW_EARN;
    }
}

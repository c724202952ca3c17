package app.core.feature.reward.helper;

import android.app.Activity;

import app.analytics.events2.ChannelRegistry;
import app.util.activity.ActivityStack;
import app.loader.Texts;
import app.coin.reward.Prefs;
import app.core.feature.reward.dialog.BaseDialog;

public final class DialogHelper {
    public static final DialogHelper INSTANCE;

    static {
        Texts.decode("");
        INSTANCE = new DialogHelper();
    }

    public final void showDialog(int i) {
        show(i);
    }

    public final void show(int i) {
        if (ChannelRegistry.getHomeChannel().isOpen() && !Prefs.session.isDebug()) {
            if (!ActivityStack.companion.getEnabled().getStackLocked()) {
                return;
            }
            Activity topActivity = ActivityStack.companion.getEnabled().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                TaskStatusHelper taskStatusHelper = TaskStatusHelper.INSTANCE;
                if (taskStatusHelper.getState() == 1 ^ true) {
                    BaseDialog.show$default(BaseDialog.INSTANCE, topActivity, null, 2, null);
                }
            }
        }
    }
}

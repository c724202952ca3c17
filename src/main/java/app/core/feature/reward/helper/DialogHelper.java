/*
 * Shows the promo dialog over the top activity only when all of these hold: the home channel is
 * open, the build is not debug, the activity stack reports locked, the top activity is neither
 * finishing nor destroyed, and TaskStatusHelper's state is not 1.
 */
package app.core.feature.reward.helper;

import android.app.Activity;

import app.analytics.events2.ChannelRegistry;
import app.util.activity.ActivityStack;
import app.loader.Texts;
import app.core.ui.popup.promo.PromoDialogHelper;
import app.identity.AppContext;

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
        if (ChannelRegistry.getHomeChannel().isOpen() && !AppContext.isDebug()) {
            if (!ActivityStack.companion.getInstance().getStackLocked()) {
                return;
            }
            Activity topActivity = ActivityStack.companion.getInstance().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                TaskStatusHelper taskStatusHelper = TaskStatusHelper.INSTANCE;
                // Here (state == 1) ^ true negates the comparison, so any state other than 1, such
                // as 0 or -1, lets the dialog show.
                if (taskStatusHelper.getState() == 1 ^ true) {
                    PromoDialogHelper.show$default(PromoDialogHelper.INSTANCE, topActivity, null, 2, null);
                }
            }
        }
    }
}

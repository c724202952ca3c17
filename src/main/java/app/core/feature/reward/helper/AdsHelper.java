/*
 * Holds a main-thread Handler and an action-matching BroadcastReceiver, both built in the static
 * initializer and both reaching the instance release() through the static release(AdsHelper)
 * bridge. The receiver handles two actions: one calls setEnabled(true) and clears pending 292 and
 * 290 messages, the other calls setEnabled(false) and then release.
 */
package app.core.feature.reward.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.loader.Texts;

public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();
    public static Handler handler;

    static {
        // Built but never registered, so it never receives broadcasts.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }
                if (action != null) {
                    // The hash is compared first and equals() confirms the match, because
                    // different strings can share a hash. A null intent or a null action does
                    // nothing.
                    int hashCode = action.hashCode();
                    if (hashCode != -587493109) {
                        if (hashCode == 1357129580 && action.equals(Texts.decode(""))) {
                            AdsHelper adsHelper = AdsHelper.INSTANCE;
                            AdsHelper.setEnabled(true);
                            // Removing the queued 292 and 290 messages stops the handler from
                            // calling release after enabling. Queued 291 messages stay.
                            AdsHelper.getHandler().removeMessages(292);
                            AdsHelper.getHandler().removeMessages(290);
                        }
                    } else if (action.equals(Texts.decode(""))) {
                        AdsHelper adsHelper = AdsHelper.INSTANCE;
                        AdsHelper.setEnabled(false);
                        AdsHelper.release(adsHelper);
                    }
                }
            }
        };
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts
        // the message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                int i = message.what;
                if (i == 290 || i == 291 || i == 292) {
                    AdsHelper.release(AdsHelper.INSTANCE);
                }
            }
        };
    }

    public final void init(Context context) {
    }

    public final void release(Context context) {
    }

    public final void release() {
    }

    public static final void release(AdsHelper adsHelper) {
        adsHelper.release();
    }

    public static final Handler getHandler() {
        return handler;
    }

    public static final void setEnabled(boolean z) {
    }
}

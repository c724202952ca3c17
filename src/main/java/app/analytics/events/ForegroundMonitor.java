package app.analytics.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.identity.context.HotfixAppContext;
import app.loader.Texts;

/**
 * Listens for the app's move to the foreground (the local broadcast app.loader.ActivityTracker sends)
 * and tells the patch report receiver. The receiver is registered on the main thread once the
 * application is up (the local broadcast manager needs the application context).
 */
public final class ForegroundMonitor {
    private ForegroundMonitor() {
    }

    public static void registerReceivers() {
        final HotfixAppContext.ActionReceiver receiver = new ReportReceiver();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(HotfixAppContext.getContext()).registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        receiver.onReceive(intent.getAction());
                    }
                }, new IntentFilter(Texts.decode("")));
            }
        });
    }
}

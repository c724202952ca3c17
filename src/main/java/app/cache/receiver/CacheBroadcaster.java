/*
 * Sends result broadcasts restricted to the app's own package, and listens for them with a
 * one-shot receiver. sendResult and sendUpdate pack a result's type, code and success flag into
 * intent extras. listenForResult calls NetworkMonitor.request, then registers a receiver that
 * rebuilds the result through resultFromIntent and passes it to a ResultCallback through
 * Task.execute. loadPageInfos wraps the pages from ToastUtil in BaseDialog objects, and
 * sendMessage forwards to NetworkMonitor.send.
 */
package app.cache.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ads.AdsRewardController;
import network.monitor.NetworkMonitor;
import app.cache.receiver.network.receiver.RequestMonitor;

import network.BaseFragment;
import network.ToastUtil;

import app.loader.Texts;

import tasks.Task;

// Sends and receives result broadcasts restricted to the app's own package.
@Deprecated
public class CacheBroadcaster {

    /**
     * These keys are resolved once, when the class loads. Only sendUpdate uses them; the other
     * methods call Texts.decode each time they run.
     */
    public static final String ACTION_RESULT = Texts.decode("");
    public static final String EXTRA_SUCCESS = Texts.decode("");
    public static final String EXTRA_CODE = Texts.decode("");
    public static final String EXTRA_PAGE = Texts.decode("");
    public static final String EXTRA_TYPE = Texts.decode("");
    public static final String EXTRA_TIME = Texts.decode("");

    @WorkerThread
    public static List<BaseDialog> loadPageInfos(Context context) {
        List<BaseDialog> pageInfos = new ArrayList<>();
        ToastUtil toastUtil = ToastUtil.INSTANCE;
        List<BaseFragment> requestPages = ToastUtil.getPages();
        if (requestPages != null) {
            for (BaseFragment page : requestPages) {
                pageInfos.add(new BaseDialog(page));
            }
        }
        return pageInfos;
    }

    public static AdsRewardController resultFromIntent(Intent intent) {
        // Missing extras fall back to -1 for type and code and to false for success, so an intent
        // without them still yields a result object.
        int type = intent.getIntExtra(Texts.decode(""), -1);
        int code = intent.getIntExtra(Texts.decode(""), -1);
        boolean success = intent.getBooleanExtra(Texts.decode(""), false);
        AdsRewardController result = new AdsRewardController<>(type, code);
        result.value = success;
        return result;
    }

    public static void sendMessage(Context context, String msg) {
        NetworkMonitor monitor = NetworkMonitor.INSTANCE;
        NetworkMonitor.send(context, msg);
    }

    public static void sendResult(Context context, @NonNull AdsRewardController<Integer> result) {
        Intent intent = new Intent(Texts.decode(""));
        intent.putExtra(Texts.decode(""), result.first);
        intent.putExtra(Texts.decode(""), result.second);
        // Success is true only when value is non-null and non-negative: 0 gives true, while -2 or
        // null gives false.
        intent.putExtra(Texts.decode(""), result.value != null && result.value >= 0);
        intent.setPackage(context.getPackageName());
        // Any Throwable from sendBroadcast is swallowed, so the caller gets no sign that delivery
        // failed.
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }

    public static void listenForResult(Context context, ResultCallback callback) {
        NetworkMonitor monitor = NetworkMonitor.INSTANCE;
        NetworkMonitor.request(context);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering on the first delivery makes the receiver one-shot, so each further
                // result needs another listenForResult call.
                context.unregisterReceiver(this);
                // The callback runs through Task.execute instead of on the thread that delivered
                // onReceive.
                Task.execute(new Callable<Void>() {
                    @Override
                    public Void call() {
                        callback.onResult(resultFromIntent(intent));
                        return null;
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter(Texts.decode(""));
        // From API 33 the receiver is registered as not exported; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * The type argument is stored under EXTRA_CODE and time under EXTRA_PAGE, while EXTRA_TYPE
     * takes monitor.type.k.
     */
    public static void sendUpdate(Context context, RequestMonitor monitor, int type, boolean success, int time, long creationTime) {
        Intent intent = new Intent(ACTION_RESULT);
        intent.putExtra(EXTRA_SUCCESS, success);
        intent.putExtra(EXTRA_TYPE, monitor.type.k);
        intent.putExtra(EXTRA_CODE, type);
        intent.putExtra(EXTRA_PAGE, time);
        intent.putExtra(EXTRA_TIME, creationTime);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }

    public interface ResultCallback {
        void onResult(AdsRewardController result);
    }

}

package sdk.init.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import sdk.state.impl.SdkState;

/**
 * Tells callers when the launch SDK's set-up is done: at once if it already is, otherwise when
 * SdkLauncher finishes it, or a failure once the timeout has passed.
 */
public final class SdkInitTracker {

    public static final SdkInitTracker INSTANCE = new SdkInitTracker();

    public interface Callback {
        void onFailure();

        void onSuccess();
    }

    public long timeoutMillis = 0L;

    public final List<Callback> pending = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void setTimeout(long millis) {
        timeoutMillis = millis;
    }

    public void initStarted(final Callback callback) {
        if (SdkState.isReady()) {
            callback.onSuccess();
            return;
        }
        synchronized (pending) {
            pending.add(callback);
        }
        if (timeoutMillis > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean waiting;
                    synchronized (pending) {
                        waiting = pending.remove(callback);
                    }
                    if (waiting) {
                        callback.onFailure();
                    }
                }
            }, timeoutMillis);
        }
    }

    /** Called when the set-up has finished: every waiting callback hears of it. */
    public void onInitFinished(boolean success) {
        List<Callback> callbacks;
        synchronized (pending) {
            callbacks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Callback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}

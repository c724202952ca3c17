package app.identity.context.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Tasks the app repeats while it runs: each registered task runs once an interval on the main thread.
 */
public final class TaskRegistry {
    public static final long INTERVAL_MS = 60 * 60 * 1000L;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private TaskRegistry() {
    }

    public static void register(final Runnable task) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, INTERVAL_MS);
            }
        }, INTERVAL_MS);
    }
}

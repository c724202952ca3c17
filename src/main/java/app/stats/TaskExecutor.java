/*
 * Builds one shared thread pool, sized from the CPU count, when the class is first loaded.
 */
package app.stats;

import android.annotation.SuppressLint;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.loader.Texts;

public class TaskExecutor {
    // CPU核心数
    public static final int count = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = count + 1;
    /**
     * Example: with 4 processors the pool has 5 core threads and at most 9 threads.
     */
    public static final int maxPoolSize = count * 2 + 1;

    public final static ThreadPoolExecutor executor = createExecutor();

    public static ThreadPoolExecutor createExecutor() {
        ThreadPoolExecutor parallelExecutor = new ShadowThreadPoolExecutor(corePoolSize, maxPoolSize, 10,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), Texts.decode(""),true);
        // Lets core threads also end after the 10-second idle time, so an idle pool can shrink to
        // no threads.
        setCoreTimeout(parallelExecutor, true);
        return parallelExecutor;
    }

    @SuppressLint("NewApi")
    public static void setCoreTimeout(ThreadPoolExecutor executor, boolean state) {
        executor.allowCoreThreadTimeOut(state);
    }

}

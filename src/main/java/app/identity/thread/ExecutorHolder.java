package app.identity.thread;

import android.os.HandlerThread;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.loader.Texts;

public final class ExecutorHolder {

    public static volatile ExecutorHolder INSTANCE = null;

    public ThreadPoolExecutor mExecutor = null;

    public HandlerThread mIoHandlerThread;

    public BlockingQueue<Runnable> mPoolWorkQueue = null;

    public ExecutorHolder() {

        mPoolWorkQueue = new LinkedBlockingQueue<>(8);

        mExecutor = new ShadowThreadPoolExecutor(
                5, 16, 30L, TimeUnit.SECONDS, mPoolWorkQueue,
                new PriorityThreadFactory(Texts.decode(""), 10),
                Texts.decode(""),
                true);

        mIoHandlerThread = new ShadowHandlerThread(Texts.decode(""), Texts.decode(""));

        ShadowThread.setThreadName(mIoHandlerThread, Texts.decode(""));

        mIoHandlerThread.start();
    }

    public static ExecutorHolder getInstance() {

        if (INSTANCE == null) {

            synchronized (ExecutorHolder.class) {

                if (INSTANCE == null) {

                    INSTANCE = new ExecutorHolder();
                }
            }
        }

        return INSTANCE;
    }

    public Future<?> submit(Runnable task) {

        Future<?> future = null;

        try {

            future = mExecutor.submit(task);
        }
        catch (RejectedExecutionException e) {
        }

        return future;
    }

    public static HandlerThread getHandlerThread() {

        return getInstance().mIoHandlerThread;
    }
}

package app.identity.thread;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.didiglobal.booster.instrument.ShadowThread;

import app.loader.Texts;

public class PriorityThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();

    public final String namePrefix;
    public final int priority;

    public PriorityThreadFactory(String namePrefix, int priority) {

        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {

        String str = namePrefix + "-" + threadCounter.getAndIncrement();

        return new Thread(
                runnable,
                ShadowThread.makeThreadName(str, Texts.decode(""))) {

            @Override
            public void run() {

                Process.setThreadPriority(priority);

                super.run();
            }
        };
    }
}

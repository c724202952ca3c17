/*
 * Checks the per-event counters, which CounterStore posts to the looper given to init and writes
 * as properties in CounterStore.fileName. Two records of one event are written as a count of 2
 * after three seconds of looper time. scheduleWrite sends them through TaskExecutor and then
 * empties the file and sets the last sync time.
 */
package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import analytics.lifecycle.CounterStore;
import app.cache.store.SettingsFlags;
import app.stats.TaskExecutor;

/** The per-event counters: counted in their file, sent as one event each and cleared. */
@RunWith(RobolectricTestRunner.class)
public class CounterStoreTest {

    @Test
    public void twoEventsAreCountedInTheFileThenSentAndCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CounterStore.init(context, Looper.getMainLooper());

        CounterStore.recordEvent("open");
        CounterStore.recordEvent("open");
        // The count reaches the file only after delayed work on the main looper runs, hence the
        // three-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals("2", stored(context).getProperty("open"));

        CounterStore.scheduleWrite();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // Sending runs on TaskExecutor's background threads, so the looper idle alone does not
        // finish it.
        waitForStats();

        assertTrue(stored(context).isEmpty());
        assertTrue(SettingsFlags.getLastSyncTime() > 0);
        // the count event reaches the stats library, whose check refuses its parameters: their names are hidden (empty)
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(l -> l.msg.startsWith("67297397 ")));
    }

    /**
     * Reads the counter file from app-private storage as Properties: each key is an event name and
     * each value its count as text.
     */
    private static Properties stored(Context context) throws Exception {
        Properties properties = new Properties();
        try (FileInputStream in = context.openFileInput(CounterStore.fileName)) {
            properties.load(in);
        }
        return properties;
    }

    /**
     * Polls in real time, every 20 ms for up to 5 s, until the executor has no running or queued
     * task; on timeout it returns without failing.
     */
    private static void waitForStats() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        while ((TaskExecutor.executor.getActiveCount() > 0 || !TaskExecutor.executor.getQueue().isEmpty())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
    }
}

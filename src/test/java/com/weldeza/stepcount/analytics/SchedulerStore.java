package com.weldeza.stepcount.analytics;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cache.store.FileStore;
import app.task.ReportScheduler;
import sdk.model.event.Event;

/** What a stats scheduler keeps in its store file, and the upload results that the library logs. */
final class SchedulerStore {

    /**
     * Waits, moving the scheduler's clock on, until the scheduler has written its store (the file can be there
     * before its entries are); gives the stored ids.
     */
    static List<Integer> waitForStoredIds(ReportScheduler scheduler) throws InterruptedException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), scheduler.getStoreName());
        List<Integer> ids = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000L;
        while (ids.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100L);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            if (file.isFile()) {
                for (Event event : FileStore.readEntries(scheduler.getStoreName())) {
                    ids.add(event.eventId);
                }
            }
        }
        return ids;
    }

    /** Waits for the library's log line of an upload result. */
    static boolean waitForLog(String message) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000L;
        while (System.currentTimeMillis() < end) {
            if (ShadowLog.getLogsForTag("BundleUtils").stream().anyMatch(l -> l.msg.equals(message))) {
                return true;
            }
            Thread.sleep(50L);
        }
        return false;
    }

    private SchedulerStore() {
    }
}

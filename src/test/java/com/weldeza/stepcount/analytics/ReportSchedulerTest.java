/*
 * Checks that a failed upload keeps its events. FeatureInitializer starts StatsManager, then a
 * DataTask uploads one batch of two events. After the failure, logged by BundleUtils as -1, the
 * batch is written to the scheduler's store file. The test reads that file back through FileStore
 * and checks that the events come back in the same order and that the uploading flag is cleared.
 */
package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.store.FileStore;
import app.stats.StatsManager;
import app.task.DataTask;
import core.base.feature.launch.FeatureInitializer;
import sdk.model.event.Event;

/** A batch of two events uploaded by the scheduler: the address is hidden, the upload fails, the events are kept. */
@RunWith(RobolectricTestRunner.class)
public class ReportSchedulerTest {

    @Test
    public void twoEventsAreKeptInTheStoreWhenTheUploadFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureInitializer.INSTANCE.init(app);
        assertTrue(StatsManager.getInstance().isStarted());

        DataTask scheduler = DataTask.create();
        List<List<Event>> batches = new ArrayList<>();
        // One batch holding two events with distinct ids, times 1 and 2, and no parameters.
        batches.add(new ArrayList<>(Arrays.asList(new Event(67297141, 1L, null), new Event(84040821, 2L, null))));
        scheduler.uploadAllBatches(batches, StatsManager.getInstance().getCurrentSession(), scheduler.getSdkType());

        File file = new File(app.getFilesDir(), scheduler.getStoreName());
        // Polls for up to 10 s of real time, since the write happens on another thread and is
        // timed by the system clock.
        long end = System.currentTimeMillis() + 10000L;
        while (!file.isFile() && System.currentTimeMillis() < end) {
            Thread.sleep(100L);
            // the failed batch is written 200 ms (on the scheduler's clock) after the upload
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }

        assertTrue(ShadowLog.getLogsForTag("BundleUtils").stream().anyMatch(l -> l.msg.endsWith(": -1")));
        List<Integer> ids = new ArrayList<>();
        // FileStore reads the entries back from the store file named by the scheduler; the ids
        // come back in the order they were uploaded.
        for (Event event : FileStore.readEntries(scheduler.getStoreName())) {
            ids.add(event.eventId);
        }
        assertEquals(Arrays.asList(67297141, 84040821), ids);
        // The uploading flag is false again once the failed batch is stored.
        assertTrue(!scheduler.uploading.get());
    }
}

package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.task.ReportScheduler;
import core.base.feature.launch.FeatureInitializer;
import sdk.model.event.Event;

/** A batch whose upload fails (the upload address is hidden) is kept in the scheduler's store. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {

    @Test
    public void aFailedUploadKeepsTheBatchInTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureInitializer.INSTANCE.init(app);
        ReportScheduler scheduler = StatsManager.getInstance().getUploader();

        List<List<Event>> batches = new ArrayList<>();
        batches.add(new ArrayList<>(Arrays.asList(new Event(67297141, 1L, null), new Event(84040821, 2L, null))));
        scheduler.uploadAllBatches(batches, StatsManager.getInstance().getCurrentSession(), scheduler.getSdkType());

        File file = new File(app.getFilesDir(), scheduler.getStoreName());
        long end = System.currentTimeMillis() + 10000L;
        while (!file.isFile() && System.currentTimeMillis() < end) {
            Thread.sleep(100L);
            // the failed batch is written 200 ms (on the scheduler's clock) after the upload
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }

        assertTrue(waitForLog("upload " + scheduler.getSdkType() + ": -1"));
        List<Integer> ids = new ArrayList<>();
        for (Event event : FileStore.readEntries(scheduler.getStoreName())) {
            ids.add(event.eventId);
        }
        assertEquals(Arrays.asList(67297141, 84040821), ids);
        assertFalse(scheduler.uploading.get());
    }

    private static boolean waitForLog(String message) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000L;
        while (System.currentTimeMillis() < end) {
            if (ShadowLog.getLogsForTag("BundleUtils").stream().anyMatch(l -> l.msg.equals(message))) {
                return true;
            }
            Thread.sleep(50L);
        }
        return false;
    }
}

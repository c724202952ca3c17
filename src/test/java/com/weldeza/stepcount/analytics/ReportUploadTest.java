package com.weldeza.stepcount.analytics;

import static com.weldeza.stepcount.analytics.SchedulerStore.waitForLog;
import static com.weldeza.stepcount.analytics.SchedulerStore.waitForStoredIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.stats.StatsManager;
import app.task.ReportScheduler;
import core.base.feature.launch.FeatureInitializer;
import sdk.model.event.Event;

/** A batch whose upload fails (the upload address is hidden) is kept in the scheduler's store. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {

    @Test
    public void aFailedUploadKeepsTheBatchInTheStore() throws Exception {
        FeatureInitializer.INSTANCE.init(RuntimeEnvironment.getApplication());
        ReportScheduler scheduler = StatsManager.getInstance().getUploader();

        List<List<Event>> batches = new ArrayList<>();
        batches.add(new ArrayList<>(Arrays.asList(new Event(67297141, 1L, null), new Event(84040821, 2L, null))));
        scheduler.uploadAllBatches(batches, StatsManager.getInstance().getCurrentSession(), scheduler.getSdkType());

        // the failed batch is written 200 ms (on the scheduler's clock) after the upload
        List<Integer> ids = waitForStoredIds(scheduler);

        assertTrue(waitForLog("upload " + scheduler.getSdkType() + ": -1"));
        assertEquals(Arrays.asList(67297141, 84040821), ids);
        assertFalse(scheduler.uploading.get());
    }
}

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
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.stats.StatsManager;
import app.seed.ReportStarter;
import app.task.ReportScheduler;
import core.base.feature.launch.FeatureInitializer;

/**
 * The start's app-info report is uploaded and fails (its address is hidden). Two events logged through the app's
 * tracker reach the stats library's scheduler; with the network counted as down it keeps them in its store.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSchedulerTest {

    @Test
    public void twoLoggedEventsAreKeptInTheSchedulersStore() throws Exception {
        FeatureInitializer.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertTrue(StatsManager.getInstance().isStarted());

        // the start's flag bundle ran the app-info report
        assertTrue(waitForLog("upload : -1"));

        ReportStarter.getTracker().report(67297141, null);
        ReportStarter.getTracker().report(84040821, null);
        ReportScheduler scheduler = StatsManager.getInstance().getTimer();

        // the connectivity service's name is hidden, so the network counts as down: 1 s (on the scheduler's
        // clock) after the events the queue is written to the store, with no upload tried
        List<Integer> ids = waitForStoredIds(scheduler);
        Collections.sort(ids);
        assertEquals(Arrays.asList(67297141, 84040821), ids);
        assertTrue(scheduler.pendingEvents.isEmpty());
        assertFalse(ShadowLog.getLogsForTag("BundleUtils").stream().anyMatch(l -> l.msg.startsWith("upload " + scheduler.getSdkType())));
    }
}

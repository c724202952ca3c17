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
import java.util.Collections;
import java.util.List;

import app.cache.store.FileStore;
import app.stats.StatsManager;
import app.seed.ReportStarter;
import app.task.ReportScheduler;
import core.base.feature.launch.FeatureInitializer;
import sdk.model.event.Event;

/**
 * The start's app-info report is uploaded and fails (its address is hidden). Two events logged through the app's
 * tracker reach the stats library's scheduler; with the network counted as down it keeps them in its store.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSchedulerTest {

    @Test
    public void twoLoggedEventsAreKeptInTheSchedulersStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureInitializer.INSTANCE.init(app);
        assertTrue(StatsManager.getInstance().isStarted());

        // the start's flag bundle ran the app-info report
        assertTrue(waitForLog("upload : -1"));

        ReportStarter.getTracker().report(67297141, null);
        ReportStarter.getTracker().report(84040821, null);
        ReportScheduler scheduler = StatsManager.getInstance().getTimer();

        File file = new File(app.getFilesDir(), scheduler.getStoreName());
        long end = System.currentTimeMillis() + 10000L;
        while (!file.isFile() && System.currentTimeMillis() < end) {
            Thread.sleep(100L);
            // the connectivity service's name is hidden, so the network counts as down: 1 s (on the scheduler's
        // clock) after the events the queue is written to the store, with no upload tried
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }

        List<Integer> ids = new ArrayList<>();
        for (Event event : FileStore.readEntries(scheduler.getStoreName())) {
            ids.add(event.eventId);
        }
        Collections.sort(ids);
        assertEquals(Arrays.asList(67297141, 84040821), ids);
        assertTrue(scheduler.pendingEvents.isEmpty());
        assertFalse(ShadowLog.getLogsForTag("BundleUtils").stream().anyMatch(l -> l.msg.startsWith("upload " + scheduler.getSdkType())));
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

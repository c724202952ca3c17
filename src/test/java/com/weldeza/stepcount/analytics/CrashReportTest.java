package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.core.model.CrashFiles;
import app.core.model.CrashHandler;
import app.stats.TaskExecutor;
import core.base.feature.launch.FeatureInitializer;
import org.crashrecovery.service.CrashRecoveryService;
import sdk.core.callback.ChannelProvider;
import sdk.core.callback.SdkBridge;

/**
 * Crash reports: the start installs the crash handler; a crash on a worker thread is written to
 * its report file by the handlers and handed to the crash service; the next start finds the file,
 * sends it and removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void anUncaughtCrashIsRecordedThenFoundAndSentOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // on Wi-Fi the stats library takes every event (on mobile data only a few)
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FeatureInitializer.INSTANCE.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(CrashHandler.instance);

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        worker.join();

        File[] reports = CrashFiles.getCrashDir(app).listFiles();
        assertEquals(1, reports.length);
        assertTrue(new File(reports[0], CrashFiles.REPORT_FILE).length() > 0);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), service.getComponent().getClassName());

        // the next start: the handler is installed again and looks for the reports a crash left
        CrashHandler.installed = false;
        SdkBridge.initialize(app, new ChannelProvider() {
            @Override
            public String getChannel() {
                return "test";
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        waitForStats();

        assertFalse(reports[0].exists());
        assertTrue(ShadowLog.getLogsForTag("StatsManager").stream()
                .anyMatch(l -> l.msg.startsWith("event " + CrashFiles.REPORT_EVENT + " ")));
    }

    @Test
    public void aCaughtErrorReportedWhileNoHandlerRunsIsDropped() {
        CrashHandler started = CrashHandler.instance;
        CrashHandler.instance = null;
        try {
            SdkBridge.reportThrowable(new IllegalStateException("reported before the start"));
        } finally {
            CrashHandler.instance = started;
        }
    }

    private static void waitForStats() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        while ((TaskExecutor.executor.getActiveCount() > 0 || !TaskExecutor.executor.getQueue().isEmpty())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
    }
}

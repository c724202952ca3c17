package com.weldeza.stepcount.coin;

import android.app.Dialog;

import app.analytics.events2.ChannelRegistry;
import app.coin.sign.ui.AdCoinReportTask;
import app.coin.task.util.SignTaskItem;
import app.countdown.dialog.CountdownDialog;
import app.countdown.dialog.WatchAdCountdownDialog;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.stepcount.wallet.ServerTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static com.weldeza.stepcount.coin.CoinPages.waitFor;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The make-money tab's countdowns: when one ends, the tab asks the server for its task list again. */
@RunWith(ServerTestRunner.class)
public class TaskCountdownsTest {

    @Test
    public void endedCountdownsReloadTheServersTasks() {
        CoinPages pages = CoinPages.openMakeMoneyTab();

        // the due task's dialog counts down to the next task
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WatchAdCountdownDialog);
        SignTaskItem first = pages.page.signAdapter.getData().get(0);
        WatchAdCountdownDialog.onCountdownFinished((WatchAdCountdownDialog) ShadowDialog.getLatestDialog(), null);
        waitFor(() -> pages.page.signAdapter.getData().get(0) != first);

        // once claimed, the hourly task is not due: its dialog counts down to it
        ICoinChannel.DefaultImpls.showTaskDialog$default(ChannelRegistry.getCoinChannel(), pages.home,
                app.loader.core.app.model.TaskDialogScene.PUNCH, null, new AdCoinReportTask(first.getTaskName(), "0", ""), null, 20, null);
        idle(300);
        pages.page.reloadTasks();
        waitFor(() -> pages.page.signAdapter.getData().get(0).getWaitSeconds() > 0);
        SignTaskItem claimed = pages.page.signAdapter.getData().get(0);
        pages.page.onItemClick(pages.page.signAdapter, pages.page.getView(), 0);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown instanceof CountdownDialog);
        CountdownDialog.onCountdownEnd((CountdownDialog) countdown, null);
        waitFor(() -> pages.page.signAdapter.getData().get(0) != claimed);

        // the task's wait ran out while the list stood: a tap starts it at once
        pages.page.timer.cancel();
        SignTaskItem waiting = pages.page.signAdapter.getData().get(0);
        assertTrue(waiting.getWaitSeconds() > 0);
        pages.page.elapsed = waiting.getWaitSeconds() * 1000L + 1000L;
        pages.page.onItemClick(pages.page.signAdapter, pages.page.getView(), 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchAdCountdownDialog);
        assertNotSame(countdown, ShadowDialog.getLatestDialog());

        // the clock ticks into a new hour: the tab asks for its task list again
        pages.page.baseTime = 3600000L * 490000L - pages.page.elapsed - 1000L;
        pages.page.timerTask.run();
        waitFor(() -> pages.page.signAdapter.getData().get(0) != waiting);

        // the tab's view goes: its timer stops with it
        pages.home.getSupportFragmentManager().beginTransaction().remove(pages.page).commitNow();
        assertNull(pages.page.timer);
    }
}

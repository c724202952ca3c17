package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static com.weldeza.stepcount.coin.CoinPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.app.ui.ads.StringIds;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.stepcount.wallet.ServerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.events2.ChannelRegistry;
import app.coin.core.model.UserData;
import app.coin.sign.ui.AdCoinReportTask;
import app.countdown.dialog.CountdownDialog;
import app.loader.core.app.model.TaskDialogScene;
import app.reit.dialog.TaskPopupDialog;

/** Claims of the make-money tab's tasks, as the tab reports them once a reward ad has paid. */
@RunWith(ServerTestRunner.class)
public class CoinClaimsTest {

    @Test
    public void eachDueTaskPaysOnceAndATaskNotDueCountsDown() {
        CoinPages pages = CoinPages.openMakeMoneyTab();
        String hourly = pages.page.signAdapter.getData().get(0).getTaskName();
        String sign = pages.page.signAdapter.getData().get(1).getTaskName();

        claim(pages, hourly);
        waitFor(() -> UserData.INSTANCE.getCoinTotal() == 100);
        claim(pages, sign);
        waitFor(() -> UserData.INSTANCE.getCoinTotal() == 300);
        claim(pages, hourly);
        claim(pages, sign);
        idle(1000);
        assertEquals(300, UserData.INSTANCE.getCoinTotal());

        // the hourly task is no longer due: tapping it counts down to it, and closing the countdown pays nothing
        pages.page.reloadTasks();
        waitFor(() -> pages.page.signAdapter.getData().get(0).getWaitSeconds() > 0);
        pages.page.onItemClick(pages.page.signAdapter, pages.page.getView(), 0);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown instanceof CountdownDialog && countdown.isShowing());
        countdown.findViewById(StringIds.stringDecline).performClick();
        assertFalse(countdown.isShowing());
        assertEquals(300, UserData.INSTANCE.getCoinTotal());
    }

    /** What the tab does once the reward ad of a task has paid: the task dialog, which reports the claim. */
    private static void claim(CoinPages pages, String taskName) {
        ICoinChannel coin = ChannelRegistry.getCoinChannel();
        ICoinChannel.DefaultImpls.showTaskDialog$default(coin, pages.home, TaskDialogScene.PUNCH, null,
                new AdCoinReportTask(taskName, "0", ""), null, 20, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskPopupDialog);
        idle(300);
    }
}

package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ui.ads.StringIds;
import com.weldeza.stepcount.wallet.ServerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.coin.core.model.UserData;
import app.coin.sign.ui.R;
import app.countdown.dialog.WatchAdCountdownDialog;
import app.reit.dialog.TaskPopupDialog;

/** The make-money tab: the server's coin tasks, and a due one claimed through its dialog and the reward ad. */
@RunWith(ServerTestRunner.class)
public class MakeMoneyTabTest {

    @Test
    public void dueTaskOpensAndItsRewardAdPaysItsCoins() {
        CoinPages pages = CoinPages.openMakeMoneyTab();
        assertEquals(2, pages.page.signAdapter.getItemCount());
        assertEquals(0, pages.page.signAdapter.getData().get(0).getWaitSeconds());

        // the first task opens by itself; closed, it opens again by a tap on its row
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WatchAdCountdownDialog);
        Dialog opened = ShadowDialog.getLatestDialog();
        opened.dismiss();
        pages.page.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        // being due, its dialog offers the reward ad
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WatchAdCountdownDialog && ShadowDialog.getLatestDialog() != opened);
        Dialog due = ShadowDialog.getLatestDialog();
        due.findViewById(StringIds.stringAdTitle).performClick();

        ViewGroup content = pages.home.findViewById(android.R.id.content);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskPopupDialog);
        waitFor(() -> UserData.INSTANCE.getCoinTotal() == 100);
        TextView total = pages.page.getView().findViewById(R.id.sign_total);
        assertEquals(pages.page.getString(R.string.sign_total_format, 100), total.getText().toString());

        View ad = content.getChildAt(content.getChildCount() - 1);
        ad.performClick();
        assertFalse(due.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static com.weldeza.stepcount.coin.CoinPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import com.weldeza.stepcount.wallet.ServerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.coin.reward.CoinRewardFragment;
import app.coin.reward.ViewIds;
import app.ui.dialog.AmountDialog;

/** The main page's coin tab (tab 0): a tap on its coin claims the coin task; the server's figure shows, paid once. */
@RunWith(ServerTestRunner.class)
public class CoinTabTest {

    @Test
    public void tappedCoinShowsTheServersCoinsAndPaysOnce() {
        CoinPages pages = CoinPages.openHome();
        pages.home.onTabSelected(0);
        idle(300);
        CoinRewardFragment page = (CoinRewardFragment) pages.home.pagerAdapter.currentFragment();
        TextView coins = (TextView) page.findView(ViewIds.coinText);

        page.findView(ViewIds.coinLayout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AmountDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("100", coins.getText().toString());

        // the hourly task is not due again: the second claim pays nothing and shows no reward
        coins.setText("");
        page.findView(ViewIds.coinLayout).performClick();
        waitFor(() -> coins.getText().length() > 0);
        assertEquals("100", coins.getText().toString());
        assertSame(reward, ShadowDialog.getLatestDialog());
    }
}

package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.activity.HomeActivity;
import app.analytics.events2.ChannelRegistry;
import app.core.feature.reward.helper.DialogHelper;
import app.core.feature.reward.helper.TaskStatusHelper;
import app.main.core.client.ViewIds;
import app.promo.dialog.PromoDialog;
import app.reit.dialog.TaskPopupDialog;
import app.ui.dialog.AmountDialog;
import app.ui.dialog.ConfirmDialog;
import app.util.activity.ActivityStack;
import kotlin.Unit;

/** The coin dialogs, opened by the channels that show them, and their buttons. */
@RunWith(RobolectricTestRunner.class)
public class CoinDialogsTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void signPageOffersTheSignInTaskWhoseCloseButtonFinishesIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ChannelRegistry.getMakeMoneyChannel().showSignPage(home, () -> {
            calls.add("closed");
            return Unit.INSTANCE;
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ConfirmDialog && offer.isShowing());
        offer.findViewById(ViewIds.text_retry).performClick();
        assertFalse(offer.isShowing());

        Dialog task = ShadowDialog.getLatestDialog();
        assertTrue(task instanceof TaskPopupDialog && task.isShowing());
        idle(6500);
        task.findViewById(R.id.ads_native_close).performClick();
        assertFalse(task.isShowing());
        assertEquals(List.of("closed"), calls);
    }

    @Test
    public void rewardDialogShowsTheCoinsThenClosesByItself() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ChannelRegistry.getCoinChannel().showRewardDialog(home, 50, dialog -> {
            calls.add("shown");
            return Unit.INSTANCE;
        }, () -> {
            calls.add("closed");
            return Unit.INSTANCE;
        });
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof AmountDialog && reward.isShowing());
        assertEquals(List.of("shown"), calls);
        idle(3500);
        assertFalse(reward.isShowing());
        assertEquals(List.of("shown", "closed"), calls);
        assertSame(reward, ShadowDialog.getLatestDialog());
    }

    @Test
    public void taskHelperShowsTheLuckyWheelOverTheTopPageOnceTheTaskStateAllowsIt() {
        Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityStack.companion.getInstance().setStackLocked(true);
        DialogHelper.INSTANCE.show(0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PromoDialog);

        TaskStatusHelper.INSTANCE.setState(0);
        DialogHelper.INSTANCE.show(0);
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel instanceof PromoDialog && wheel.isShowing());
    }
}

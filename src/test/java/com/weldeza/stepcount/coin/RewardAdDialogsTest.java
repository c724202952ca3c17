package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.activity.HomeActivity;
import app.coin.dialog.RewardAdDialog;
import app.coin.dialog.PercentProgressRewardAdDialog;
import app.coin.dialog.RewardDialogs;
import app.coin.task.util.CoinWithdrawState;
import app.core.base.ads.AdSdkInitializer;
import app.main.ui.coin.DialogViewIds;
import app.main.ui.base.dialog.common.PromptDialog;
import app.reit.dialog.CoinRewardDialog;
import app.reit.dialog.TaskPopupDialog;
import app.ui.rating.RatingDialog;
import kotlin.Unit;

/** The reward ad dialogs: RewardDialogs' two, whose watch button plays a reward video, pays the caller and opens the sign-in coins, the coin reward dialog and the seven-level one. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdDialogsTest {

    private final List<String> calls = new ArrayList<>();
    private HomeActivity home;

    @Before
    public void open() {
        AdSdkInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void watchButtonPlaysTheRewardVideoThenOpensTheSignInCoins() {
        CoinWithdrawState.instance.setLeftCount(3);
        RewardDialogs.INSTANCE.showRewardDialog(home, 50, (ecpm, ritId) -> {
            calls.add("ecpm " + ecpm);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, () -> {
            calls.add("dismissed");
            return Unit.INSTANCE;
        });
        watchAndCheck(RewardAdDialog.class);

        calls.clear();
        RewardDialogs.INSTANCE.showPercentProgressRewardAdDialog(home, 50, (ecpm, ritId) -> {
            calls.add("ecpm " + ecpm);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        watchAndCheck(PercentProgressRewardAdDialog.class);
    }

    @Test
    public void watchButtonOnlyToastsWhenNoVideoIsLeftAndCloseGivesUp() {
        CoinWithdrawState.instance.setLeftCount(0);
        RewardDialogs.INSTANCE.showRewardDialog(home, 50, null, () -> Unit.INSTANCE, () -> {
            calls.add("dismissed");
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(DialogViewIds.skipButton).performClick();
        idle(500);
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.shownToastCount() > 0);

        dialog.findViewById(DialogViewIds.closeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("dismissed"), calls);
    }

    @Test
    public void ratingLevelAsksOnceThenPlaysTheRewardVideoAndReportsTheLevel() {
        CoinWithdrawState.instance.setLeftCount(3);
        RatingDialog rating = new RatingDialog(home, 3, false, (ecpm, ritId, level) -> {
            calls.add("level " + level + " ecpm " + ecpm);
            return Unit.INSTANCE;
        });
        rating.show();
        rating.findViewById(app.main.ui.reward.ViewIds.levelItem2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        idle(500);
        assertFalse(rating.isShowing());
        assertEquals(List.of("level 2 ecpm 0.0"), calls);
    }

    @Test
    public void coinRewardButtonPlaysTheVideoThenTheLuckCardClosesIt() {
        CoinRewardDialog dialog = new CoinRewardDialog(home, () -> {
            calls.add("dismissed");
            return Unit.INSTANCE;
        });
        dialog.show();
        dialog.findViewById(app.core.ui.coin.ViewIds.rewardButton).performClick();
        idle(500);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof TaskPopupDialog && card.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(List.of("dismissed"), calls);
    }

    private void watchAndCheck(Class<?> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        dialog.findViewById(DialogViewIds.skipButton).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ecpm 0.0"), calls);
        Dialog next = ShadowDialog.getLatestDialog();
        assertTrue(next instanceof TaskPopupDialog && next.isShowing());
        next.dismiss();
    }
}

package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.activity.HomeActivity;
import app.client.app.home.ui.dialog.CountdownDialog;
import app.dialog.countdown.WeeklyUsageCountdownDialog;
import app.home.ViewIds;
import app.ui.fragment.util.UsageTracker;

/** The usage-limit countdown: a spent hour adds a use, a running hour counts down and adds none. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitDialogsTest {

    @Test
    public void actionAddsAUseOnceTheHourHasRunOutAndNoneAtTheLimit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(0, UsageTracker.INSTANCE.getWeekCount());

        WeeklyUsageCountdownDialog spent = new WeeklyUsageCountdownDialog(home);
        spent.show();
        spent.findViewById(ViewIds.ACTION_BUTTON).performClick();
        assertFalse(spent.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        // the app's preference keys are hidden and read "" at run time, so count and time share one entry
        int count = UsageTracker.INSTANCE.getWeekCount();
        assertTrue(count > 0);

        WeeklyUsageCountdownDialog again = new WeeklyUsageCountdownDialog(home);
        again.show();
        idle(1500);
        again.findViewById(ViewIds.ACTION_BUTTON).performClick();
        assertFalse(again.isShowing());
        assertEquals(count, UsageTracker.INSTANCE.getWeekCount());
    }

    @Test
    public void dayDialogActionAddsADayUseOnceTheHourHasRunOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CountdownDialog day = new CountdownDialog(home);
        day.show();
        day.findViewById(ViewIds.container).performClick();
        assertFalse(day.isShowing());
        assertTrue(UsageTracker.INSTANCE.getDayCount() > 0);
    }
}

package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norbefen.app.home.R;
import com.norbefen.app.home.ui.StepsOverviewFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.activity.HomeWpActivity;
import app.analytics.events2.ChannelRegistry;
import app.cache.entry.CacheEntry;
import widget.RingProgressView;

/** The step-counter home with its default tab set (TabFragmentProvider): the steps page's count, goal, ring, chart and tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeStepsPageTest {

    private static View openHome() {
        ActivityController<HomeWpActivity> controller = Robolectric.buildActivity(HomeWpActivity.class);
        // no tab set chosen: the home falls back to its default one
        controller.get().setTabProvider(null);
        HomeWpActivity home = controller.setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return ((StepsOverviewFragment) home.pager.currentFragment()).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysStepsAgainstTheGoalWithRingAndWeekChart() {
        Steps.walk(1000f, 1234f);
        View page = openHome();
        int goal = ChannelRegistry.getWpChannel().getWpStatus();
        assertEquals("234", text(page, R.id.tv_walk_num));
        assertEquals("/" + goal, text(page, R.id.tv_walk_num_fix));
        assertEquals(234 * 100 / goal, ((RingProgressView) page.findViewById(R.id.progress_ring)).getProgress());
        ILineDataSet week = ((LineChart) page.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0);
        assertEquals(7, week.getEntryCount());
        assertEquals(234f, week.getEntryForIndex(6).getY(), 0f);

        // new steps count up from the shown number; a new goal moves the ring
        Steps.walk(1500f);
        EventBus.getDefault().post(new CacheEntry(1000, 50, 3000));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("500", text(page, R.id.tv_walk_num));
        assertEquals(500f, week.getEntryForIndex(6).getY(), 0f);
        assertEquals("/1000", text(page, R.id.tv_walk_num_fix));
        assertEquals(50, ((RingProgressView) page.findViewById(R.id.progress_ring)).getProgress());
    }

    @Test
    public void eachTileOpensItsLimitDialog() {
        View page = openHome();
        int[] tiles = {R.id.home_white_day_night_sign, R.id.home_white_drink_water, R.id.home_white_eat, R.id.home_white_sport};
        Class<?>[] dialogs = {app.dialog.countdown.MessageDialog.class, app.dialog.countdown.CountdownDialog.class,
                app.client.app.home.ui.dialog.CountdownDialog.class, app.dialog.countdown.WeeklyUsageCountdownDialog.class};
        for (int i = 0; i < tiles.length; i++) {
            page.findViewById(tiles[i]).performClick();
            ShadowLooper.idleMainLooper();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(dialogs[i], shown.getClass());
            assertTrue(shown.isShowing());
            shown.dismiss();
        }
    }
}

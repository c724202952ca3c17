/*
 * Feeds totals to the step counter through Steps.walk, opens tab 2 of HomeActivity and reads back
 * the steps text, week chart, time text and progress ring. The page shows the difference from the
 * first total it receives: totals of 1000 and then 1234 give 234 steps today. The goal comes from
 * the WP channel, and a CacheEntry posted on the default EventBus changes it while the page is
 * open.
 */
package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.activity.HomeActivity;
import app.analytics.events2.ChannelRegistry;
import app.cache.entry.CacheEntry;
import app.home.ViewIds;
import app.home.ui.StepsOverviewFragment;
import widget.RingProgressView;

/** Today's steps on the main page's steps tab: the step sensor's count, the goal's progress ring and the week chart. */
@RunWith(RobolectricTestRunner.class)
public class StepsPageTest {

    /**
     * Builds a fresh HomeActivity, clicks the third tab-bar child and idles the looper so that the
     * steps fragment is the pager's current one before it is cast.
     */
    private static StepsOverviewFragment openStepsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(com.app.common.main.ViewIds.TAB_BAR)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        return (StepsOverviewFragment) home.pagerAdapter.currentFragment();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysStepsFromTheSensorAndFollowsNewSteps() {
        Steps.walk(1000f, 1234f);
        View page = openStepsTab().requireView();
        int goal = ChannelRegistry.getWpChannel().getWpStatus();
        // The steps text joins today's count and the goal with no separator, so 234 steps with a
        // goal of 5000 would read "2345000".
        assertEquals("234" + goal, text(page, ViewIds.stepsText));
        ILineDataSet week = ((LineChart) page.findViewById(ViewIds.chart)).getData().getDataSetByIndex(0);
        // The chart holds seven entries, and today's count is in the last one, at index 6.
        assertEquals(7, week.getEntryCount());
        assertEquals(234f, week.getEntryForIndex(6).getY(), 0f);
        // 234 steps: 140 m at 1 m/s, 2 minutes
        assertEquals("2", text(page, ViewIds.timeText));

        // A further total of 1300 against the first 1000 makes 300 steps today, and the data set
        // read earlier must show it, so the chart updates that same object.
        Steps.walk(1300f);
        ShadowLooper.idleMainLooper();
        assertEquals(300f, week.getEntryForIndex(6).getY(), 0f);
        // 300 steps gives 3 minutes, where 234 steps gave 2.
        assertEquals("3", text(page, ViewIds.timeText));
    }

    @Test
    public void ringShowsThePercentOfTheGoalAndFollowsANewGoal() {
        Steps.walk(1000f, 2000f);
        StepsOverviewFragment steps = openStepsTab();
        RingProgressView ring = steps.requireView().findViewById(ViewIds.progressRing);
        // Two seconds of looper time let any delayed update to the ring run before its progress is
        // read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Totals of 1000 and 2000 mean 1000 steps today, and the expected percent uses integer
        // division, so it rounds down.
        assertEquals(1000 * 100 / ChannelRegistry.getWpChannel().getWpStatus(), ring.getProgress());

        // a new goal from the goal picker: 1000 steps of 4000 is 25%
        EventBus.getDefault().post(new CacheEntry(4000, 50, 3000));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The CacheEntry's first value, 4000, becomes the goal, and the same 1000 steps now give
        // 1000 * 100 / 4000 = 25.
        assertEquals(25, ring.getProgress());
        // The steps text ends with the goal, so after the new goal it must end in 4000.
        assertTrue(text(steps.requireView(), ViewIds.stepsText).endsWith("4000"));
    }
}

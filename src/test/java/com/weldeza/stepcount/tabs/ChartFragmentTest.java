/*
 * Hosts the chart fragment in a bare activity after Steps.walk has fed the step channel. The first
 * data set must hold seven entries with today's 3000 steps last and 0 for the day before. A tap
 * near the chart's right edge selects today's point, and the duration text shows that day's
 * minutes.
 */
package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activity.ChartFragment;
import app.home.ViewIds;

/** The step history chart: the last seven days from the step channel, today last; a tap on a day shows its figures. */
@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    @Test
    public void chartShowsTheWeekEndingTodayAndATapShowsTheDaysDuration() {
        Steps.walk(1000f, 4000f);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChartFragment fragment = new ChartFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LineChart chart = fragment.getView().findViewById(ViewIds.chart);
        // The chart is laid out by hand to 700x300 px so touch positions map to entries.
        chart.layout(0, 0, 700, 300);
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(7, set.getEntryCount());
        // 4000 - 1000 = 3000 steps today, at index 6, the last of seven.
        assertEquals(3000f, set.getEntryForIndex(6).getY(), 0f);
        assertEquals(0f, set.getEntryForIndex(5).getY(), 0f);

        long now = SystemClock.uptimeMillis();
        // x = 695 is 5 px from the right edge of the 700 px chart, nearest today's entry; a down
        // and an up at the same point and time make a tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 695f, 10f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 695f, 10f, 0));
        // 3000 steps: 1.8 km at 1 m/s is 30 minutes
        String duration = ((TextView) fragment.getView().findViewById(ViewIds.durationText)).getText().toString();
        // Compared as the whole text: 1.8 km over 3000 steps is 0.6 m a step, and 30 is the only
        // figure between the colons.
        assertEquals(":30:", duration);
    }
}

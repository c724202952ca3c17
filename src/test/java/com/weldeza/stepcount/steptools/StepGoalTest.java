package com.weldeza.stepcount.steptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.activity.TargetManagerActivity;
import app.cache.entry.CacheEntry;
import app.home.ViewIds;
import widget.ValueSeekBar;

/** Step goals: the picker page saves what is picked and hands the new goal to the steps page. */
@RunWith(RobolectricTestRunner.class)
public class StepGoalTest {

    private CacheEntry posted;

    @Subscribe
    public void onTarget(CacheEntry entry) {
        posted = entry;
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pickedGoalIsPostedToTheStepsPageAndSavedValuesComeBackOnReopen() {
        ActivityController<TargetManagerActivity> controller = Robolectric.buildActivity(TargetManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TargetManagerActivity page = controller.get();
        assertEquals("5000", text(page, ViewIds.firstValueView));

        ((ValueSeekBar) page.findViewById(ViewIds.firstSeekBar)).setProgress(50);
        ((ValueSeekBar) page.findViewById(ViewIds.thirdSeekBar)).setProgress(40);
        assertEquals("8000", text(page, ViewIds.firstValueView));
        assertEquals("6000", text(page, ViewIds.thirdValueView));

        EventBus.getDefault().register(this);
        page.findViewById(ViewIds.closeButton).performClick();
        assertEquals(true, page.isFinishing());
        controller.pause().stop().destroy();
        assertNotNull(posted);
        assertEquals(8000, posted.version);
        assertEquals(6000, posted.value);

        TargetManagerActivity again = Robolectric.buildActivity(TargetManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6000", text(again, ViewIds.thirdValueView));
    }

    private static String text(TargetManagerActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}

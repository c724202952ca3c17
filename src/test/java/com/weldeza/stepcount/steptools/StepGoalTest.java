/*
 * Feeds the step-counter sensor, opens the step home page, then sets goals on the target picker
 * page and closes it. The home page stays open and must pick up the new first goal without being
 * recreated. Its steps text ends with 8000, and its ring reads 4000 / 8000 = 50. A fresh picker
 * page then shows the saved third value again.
 */
package com.weldeza.stepcount.steptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.activity.HomeWpActivity;
import app.activity.TargetManagerActivity;
import app.analytics.events2.ChannelRegistry;
import app.home.ViewIds;
import widget.RingProgressView;
import widget.ValueSeekBar;

/** Step goals: the picker page saves what is picked, and the open steps page's progress uses the new goal. */
@RunWith(RobolectricTestRunner.class)
public class StepGoalTest {

    @Test
    public void pickedGoalDrivesTheStepsPageProgressAndSavedValuesComeBackOnReopen() {
        // Readings are totals since boot, giving 5000 - 1000 = 4000 steps counted here.
        walk(1000f, 5000f);
        HomeWpActivity home = Robolectric.buildActivity(HomeWpActivity.class).setup().get();
        // Runs the home page's posted work so it has loaded the steps before the picker opens.
        shadowOf(Looper.getMainLooper()).idle();

        // Kept as a controller so the page can be taken through pause, stop and destroy once it
        // has finished.
        ActivityController<TargetManagerActivity> controller = Robolectric.buildActivity(TargetManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TargetManagerActivity page = controller.get();

        ((ValueSeekBar) page.findViewById(ViewIds.firstSeekBar)).setProgress(50);
        ((ValueSeekBar) page.findViewById(ViewIds.thirdSeekBar)).setProgress(40);
        // Progress 50 on the first bar shows 8000 and 40 on the third shows 6000.
        assertEquals("8000", text(page, ViewIds.firstValueView));
        assertEquals("6000", text(page, ViewIds.thirdValueView));

        page.findViewById(ViewIds.closeButton).performClick();
        assertTrue(page.isFinishing());
        // Runs the picker's lifecycle to its end; the 2 s of looper time that follow let the home
        // page react to the new goal.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View steps = home.pager.currentFragment().getView();
        // 4000 of the 8000 goal gives 50 on the ring.
        assertTrue(((TextView) steps.findViewById(ViewIds.stepsText)).getText().toString().endsWith("8000"));
        assertEquals(50, ((RingProgressView) steps.findViewById(ViewIds.progressRing)).getProgress());

        TargetManagerActivity again = Robolectric.buildActivity(TargetManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A new page instance shows 6000, so the value was stored and not only held by the
        // destroyed page.
        assertEquals("6000", text(again, ViewIds.thirdValueView));
    }

    /** The device's step counter reports these totals since boot (4000 steps for 1000, 5000). */
    private static void walk(float... totals) {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A step-counter sensor is registered with the shadow manager so the app's channel can
        // find one.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(manager).addSensor(sensor);
        // init comes after the sensor is added, so its listener exists before the events below;
        // events sent earlier would reach no listener.
        ChannelRegistry.getStepCounterChannel().init(app);
        for (float total : totals) {
            // Each total goes out as a separate event, in the order given.
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{total}).build());
        }
    }

    private static String text(TargetManagerActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}

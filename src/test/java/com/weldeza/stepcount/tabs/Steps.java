package com.weldeza.stepcount.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.analytics.events2.ChannelRegistry;

/** The device's step sensor, through Robolectric's sensor shadow. */
final class Steps {

    /** Gives the device a step counter, lets the step channel listen to it and reports the totals since boot. */
    static void walk(float... totals) {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(manager).addSensor(sensor);
        if (!shadowOf(manager).hasListener((SensorEventListener) ChannelRegistry.getStepCounterChannel())) {
            ChannelRegistry.getStepCounterChannel().init(app);
        }
        for (float total : totals) {
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{total}).build());
        }
    }

    private Steps() {
    }
}

/*
 * Keeps per-day step counts in SharedPreferences, one integer per yyyyMMdd key, plus the last raw
 * sensor total under its own key. init has to run first. Until it sets prefs, sensor events are
 * dropped, getStepCount returns 0 and getStepHistory returns an empty map. Every accepted reading
 * posts a PageKey on the EventBus. The pending tab is a static field, so all instances share it.
 */
package app.stepcount.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import app.cache.key.PageKey;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 计步器功能通道：今日步数来自系统计步传感器（TYPE_STEP_COUNTER，开机以来的累计步数），
 * 每次读数与上次读数之差记到当天；首页待切换的标签页由首页通道（IHomeChannel.setTabIndex）设置，首页切换后清除。
 */
@Route(path = "/stepcounter/IStepCounterChannel")
public final class StepCounterChannelImpl implements IStepCounterChannel, SensorEventListener {

    private static final String PREFS_NAME = "step_counter";
    private static final String KEY_LAST_TOTAL = "last_total";

    /**
     * -1 means no tab is waiting. The field is volatile so a value written on one thread is seen
     * by getTabIndex on another.
     */
    public static volatile int tabIndex = -1;

    private SharedPreferences prefs;

    @Override
    public void init(Context context) {
        // The application context is used for prefs and the sensor listener so they do not hold on
        // to a page. The given context is used only when there is no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // With no sensor manager or no step counter sensor, no listener is registered and daily
        // counts stay at 0.
        Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (prefs == null || event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int total = (int) event.values[0];
        int last = prefs.getInt(KEY_LAST_TOTAL, -1);
        // 首次读数只作为基准；计数变小说明设备重启过，重启后的读数全部算新步数
        int delta = last < 0 ? 0 : (total >= last ? total - last : total);
        // The steps go to the day the reading arrives, so steps walked before midnight but
        // delivered after it count for the new day.
        String today = dayKey(System.currentTimeMillis());
        // The day's count and the new base are written in one edit, so the next delta is always
        // taken from the reading just applied.
        prefs.edit()
                .putInt(today, prefs.getInt(today, 0) + delta)
                .putInt(KEY_LAST_TOTAL, total)
                .apply();
        // the steps pages refresh on this event
        EventBus.getDefault().post(new PageKey());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public int getStepCount() {
        return prefs == null ? 0 : prefs.getInt(dayKey(System.currentTimeMillis()), 0);
    }

    public int getSteps() {
        return getStepCount();
    }

    @Override
    public Map<String, Integer> getStepHistory() {
        Map<String, Integer> history = new TreeMap<>();
        if (prefs != null) {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // Every integer other than the last total is a day entry. The TreeMap returns days
                // in date order because yyyyMMdd strings sort as text in date order.
                if (!KEY_LAST_TOTAL.equals(entry.getKey()) && entry.getValue() instanceof Integer) {
                    history.put(entry.getKey(), (Integer) entry.getValue());
                }
            }
        }
        return history;
    }

    @Override
    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public void refreshTabs() {
        tabIndex = -1;
    }

    private static String dayKey(long time) {
        // A new formatter is made on each call instead of sharing one, since SimpleDateFormat
        // instances are not meant to be shared across threads. The day boundary follows the
        // default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
    }
}

/*
 * Counts started activities to detect when the app as a whole moves between foreground and
 * background. onActivityStarted and onActivityStopped adjust the shared activityCount, skipping
 * any activity whose class name the external channel reports as enabled. On the 0 to 1 and 1 to 0
 * transitions they send a local broadcast and toggle the ActivityStack singleton. Nothing is
 * counted until Registrar.register has added the singleton instance as lifecycle callbacks on the
 * Application.
 */
package app.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldeza.bridge.external.IExternalChannel;

import app.analytics.events2.ChannelRegistry;
import app.util.activity.ActivityStack;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Activity 生命周期追踪器。
 * 用于跟踪应用前后台状态变化，
 * 并发送切换广播。
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * This is the instance that register() hands to the Application, so its count is the one that
     * reflects app state.
     */
    public static final ActivityTracker instance = new ActivityTracker();

    /** 当前可见的 Activity 数量 */
    public int activityCount;

    public ActivityTracker() {
    }

    /**
     * 返回实例。
     * @return ActivityTracker 实例
     */
    public static ActivityTracker getInstance() {
        return instance;
    }

    /**
     * 当前不做任何处理。
     * @param application 应用实例
     */
    public static void setup(Application application) {
    }

    // ===== 生命周期回调 =====

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Activity 创建时，暂无处理
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activity 销毁时，暂无处理
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Activity 暂停时，暂无处理
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activity 恢复时，暂无处理
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Activity 保存状态时，暂无处理
    }

    @Override
    public void onActivityStarted(Activity activity) {
        IExternalChannel channel = ChannelRegistry.getExternalChannel();
        String className = activity.getClass().getName();
        // Activities excluded by the external channel neither add to nor remove from the count, so
        // their start and stop never trigger a foreground or background switch.
        if (channel.isEnabled(className)) { return; }

        // Example: launching A gives 1 and fires the foreground switch; starting B on top gives 2;
        // A's later stop brings the count back to 1 with no broadcast.
        activityCount++;

        // 0 → 1：应用从后台切换到前台
        if (activityCount == 1) {
            // 发送前台切换广播
            LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(new Intent(
            Texts.decode("")));
            // 进入前台
            ActivityStack.companion.getInstance().setEnabled(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        IExternalChannel channel = ChannelRegistry.getExternalChannel();
        String className = activity.getClass().getName();
        if (channel.isEnabled(className)) { return; }

        // Clamped at zero so an unmatched stop, such as one for an activity started before
        // registration, cannot drive the count negative and skip the next 0 to 1 switch.
        activityCount = Math.max(activityCount - 1, 0);

        // 1 → 0：应用从前台切换到后台
        if (activityCount == 0) {
            // 发送后台切换广播
            LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(new Intent(
            Texts.decode("")));
            // 进入后台
            ActivityStack.companion.getInstance().setEnabled(false);
        }
    }

    // ===== 静态注册入口 =====

    /** 注册入口 */
    public static final Registrar registrar =
            new Registrar(null);

    public static final class Registrar {

        public Registrar() {
        }

        /**
         * The marker is ignored; this overload only lets the static registrar field be built with
         * a null argument.
         */
        public Registrar(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 转调 {@link ActivityTracker#setup(Application)}。
         * @param application 应用实例
         */
        public final void attach(Application application) {
            ActivityTracker.setup(application);
        }

        /**
         * 注册 Activity 生命周期回调。
         * @param application 应用实例
         */
        public final void register(Application application) {
            // attach reaches the empty setup before the callbacks are added; registering twice
            // would deliver each lifecycle event twice and double the count changes.
            registrar.attach(application);
            // 添加生命周期回调
            application.registerActivityLifecycleCallbacks
           (getInstance());
        }
    }

}

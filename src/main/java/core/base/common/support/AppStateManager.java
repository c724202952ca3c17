/*
 * Tracks foreground state by counting started activities, once Companion.init has registered an
 * instance as lifecycle callbacks. All state is in static fields that readers use directly.
 * topActivity follows the last resumed activity and is cleared when that activity is destroyed.
 */
package core.base.common.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the application's state: the activity on top, and whether any activity is visible
 * (the app is in the foreground).
 */
public final class AppStateManager implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);

    public static Application application;
    public static Activity topActivity;
    public static int startedCount;
    public static boolean foreground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        foreground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop without a matching start, such as for an activity started
        // before init, cannot push the count negative; foreground turns false only when the count
        // reaches 0.
        startedCount = Math.max(startedCount - 1, 0);
        foreground = startedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed activity is still the recorded one, so destroying an older
        // activity further down keeps the current top.
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(Application app) {
            AppStateManager.application = app;
            app.registerActivityLifecycleCallbacks(new AppStateManager());
        }
    }
}

/*
 * Relays Android activity lifecycle events to per-activity ActivityState objects kept in
 * activityStates, which callers fill through the live map returned by getActivityStates. Pause and
 * resume reach only activities that have an entry; destroying such an activity first hands its
 * state to removeCallback, then calls onDestroy and drops the entry. An activity whose class
 * equals activityClass is remembered as currentActivity on creation, and its destruction destroys
 * and clears every remaining state, fires clearCallback and forgets currentActivity. No events
 * arrive until register has been called.
 */
package app.config.table;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ads.ui.base.ActivityState;
import app.sdk.core.config.state.BaseState;
import common.util.context.AppContext;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    public Function1<? super BaseState, Unit> removeCallback;
    public Function0<Unit> clearCallback;
    public Activity currentActivity;
    public Class<?> activityClass;
    public HashMap<Activity, ActivityState> activityStates = new HashMap<>();

    public final Activity getActivity() {
        return this.currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The match uses equals on the class, so an instance of a subclass of activityClass is not
        // recorded, and a null activityClass matches nothing.
        if (activity.getClass().equals(this.activityClass)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activityStates.containsKey(activity)) {
            // removeCallback sees the state while it is still in the map and before its onDestroy
            // runs; a key mapped to null is passed on as null.
            if (this.removeCallback != null) {
                this.removeCallback.invoke(this.activityStates.get(activity));
            }

            ActivityState state2 = this.activityStates.get(activity);
            if (state2 != null) {
                state2.onDestroy();
            }

            this.activityStates.remove(activity);
        }

        // The watched activity is gone: release every remaining state.
        if (activity.getClass().equals(this.activityClass)) {
            // The destroyed activity's own entry was already removed above, so this loop only
            // destroys the states of other activities.
            Iterable<Activity> keys = this.activityStates.keySet();
            Iterator<Activity> keyIterator = keys.iterator();

            while(keyIterator.hasNext()) {
                Activity key = keyIterator.next();
                ActivityState state = this.activityStates.get(key);
                if (state != null) {
                    state.onDestroy();
                }
            }

            // Clearing after the loop, rather than removing inside it, keeps the key iterator from
            // failing with a concurrent modification.
            this.activityStates.clear();
            if (this.clearCallback != null) {
                this.clearCallback.invoke();
            }

            this.currentActivity = null;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activityStates.containsKey(activity)) {
            ActivityState state2 = this.activityStates.get(activity);
            if (state2 != null) {
                state2.onPause();
            }
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.activityStates.containsKey(activity)) {
            ActivityState state2 = this.activityStates.get(activity);
            if (state2 != null) {
                state2.onResume();
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public final void unregister() {
        AppContext.getContext().unregisterActivityLifecycleCallbacks(this);
    }

    public final void register() {
        AppContext.getContext().registerActivityLifecycleCallbacks(this);
    }

    /**
     * Returns the map itself, so entries callers add here are the ones the lifecycle methods act
     * on.
     */
    public final HashMap<Activity, ActivityState> getActivityStates() {
        return this.activityStates;
    }

    public final void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
    public final void setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
    public final void setRemoveCallback(Function1<? super BaseState, Unit> removeCallback) {
        this.removeCallback = removeCallback;
    }
    public final void setClearCallback(Function0<Unit> clearCallback) {
        this.clearCallback = clearCallback;
    }
}

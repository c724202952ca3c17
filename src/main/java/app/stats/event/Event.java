/*
 * Holds a tracker's name, priority, sampling and foreground settings and passes them, with the
 * current time, to RequestDispatcher whenever an event is dispatched.
 */
package app.stats.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.identity.AppContext;
import app.cache.store.RequestDispatcher;

@SuppressLint("LongLogTag")
public class Event {

    public String name;

    public boolean foreground;

    public boolean sampled;

    public int priority;

    public Event(String name, int priority, boolean sampled, boolean foreground){
        this.name = name;
        this.priority = priority;
        this.sampled = sampled;
        this.foreground = foreground;
    }

    public final void dispatch(int eventId, Bundle eventData, final int eventType, final String eventCategory
            , final String actionCategory) {
        // Without an application context the event is dropped.
        if (AppContext.getContext() == null) {
            return;
        }
        // Bundle.clone makes a shallow copy, so later changes the caller makes to the Bundle's
        // top-level entries do not reach the dispatched data.
        final Bundle data = null != eventData ? (Bundle) eventData.clone() : null;

        long timestamp = System.currentTimeMillis();
        RequestDispatcher.dispatch(name, eventId, eventType, eventCategory
                , actionCategory, data, timestamp, sampled, foreground, priority);
    }
}

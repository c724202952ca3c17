/*
 * An abstract layer that only passes the four settings to Event; Tracker and EventBuilder extend
 * it.
 */
package app.stats.event.builder;

import android.annotation.SuppressLint;

import app.stats.event.Event;

@SuppressLint("LongLogTag")
public abstract class BaseEventBuilder extends Event{

    public BaseEventBuilder(String name, int priority, boolean sampled, boolean foreground){
        super(name, priority, sampled, foreground);
    }
}

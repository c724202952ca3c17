/*
 * Creates named trackers that all start at AUTO priority. report dispatches events directly, while
 * toBuilder copies the settings into an EventBuilder for timed events. track passes plain event
 * names to StatsManager on a background executor.
 */
package app.stats.event.builder;

import android.os.Bundle;
import android.text.TextUtils;

import app.stats.core.seed.Priority;
import app.loader.Texts;
import app.stats.StatsManager;
import app.stats.TaskExecutor;

public class Tracker extends BaseEventBuilder {

    public Tracker(final String name, int priority, boolean sampled, boolean foreground){
        super(name, priority, sampled, foreground);
    }

    /**
     * The builder gets copies of the settings, so calls such as setExplicitOnly change only the
     * builder and not this tracker.
     */
    public EventBuilder toBuilder(){
        return new EventBuilder(name, priority, sampled, foreground);
    }

    public static Tracker getDefault(){
        return create(Texts.decode(""), false, true);
    }

    public static Tracker getNamed(String trackerName){
        return create(trackerName, false, true);
    }

    public static Tracker create(String trackerName, boolean sampled, boolean foreground){
        // A null or empty name throws, so every tracker has a name.
        if (TextUtils.isEmpty(trackerName)) {
            throw new IllegalArgumentException(Texts.decode(""));
        }

        int eventsPriority = Priority.AUTO.ordinal();
        return new Tracker(trackerName, eventsPriority, sampled, foreground);
    }

    public Tracker report(int eventId, Bundle eventData){
        // Sends with type 0 and no duration; the Bundle is cloned inside dispatch.
        dispatch(
                eventId,
                eventData,
                0,
                Texts.decode(""),
                Texts.decode(""));
        return this;
    }

    public void track(final String eventName){
        // A null name, an empty name and two decoded names are ignored without being counted.
        if (eventName == null
                || "".equals(eventName)
                || Texts.decode("").equals(eventName)
                || Texts.decode("").equals(eventName)
                ){
            return;
        }

        // Counting runs on TaskExecutor.executor, so track returns before the event is counted.
        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                StatsManager.getInstance().trackEvent(eventName);
            }
        });
    }
}

/*
 * Builds one event from a tracker's settings. countEvent stores a time under a name in
 * ThrottleCache, and setDuration reads the time elapsed since then. send adds that duration to the
 * extras and dispatches them with the builder's category.
 */
package app.stats.event.builder;

import android.os.Bundle;

import app.stats.core.seed.Priority;
import app.cache.store.ThrottleCache;
import app.loader.Texts;

public final class EventBuilder extends BaseEventBuilder {

    public EventBuilder(String name, int priority, boolean sampled, boolean foreground) {
        super(name, priority, sampled, foreground);
    }

    public int category = 0;
    // a negative value means no duration is attached
    public long durationMillis = -1L;

    public EventBuilder countEvent(String eventName) {
        ThrottleCache.recordTime(eventName);
        return this;
    }

    public EventBuilder setDuration(String eventName) {
        durationMillis = ThrottleCache.getElapsedSince(eventName);
        return this;
    }

    /**
     * A null Bundle is replaced with a new one, so send always dispatches a non-null Bundle; the
     * duration is added only when it is zero or more.
     */
    public Bundle putDuration(Bundle extras) {
        if (null == extras) {
            extras = new Bundle();
        }

        if (durationMillis >= 0L) {
            extras.putLong(Texts.decode(""), durationMillis);
        }

        return extras;
    }

    public EventBuilder setExplicitOnly() {
        // Only AUTO is changed; any other priority stays as set.
        if (priority == Priority.AUTO.ordinal()) {
            priority = Priority.EXPLICIT_ONLY.ordinal();
        }
        return this;
    }

    public EventBuilder send(int eventId, Bundle extras) {
        extras = putDuration(extras);
        dispatch(eventId, extras, category, Texts.decode(""), Texts.decode(""));
        return this;
    }

}

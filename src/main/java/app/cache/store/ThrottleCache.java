package app.cache.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start times of timed events, by event name.
 */
public final class ThrottleCache {

    private static final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void recordTime(String eventName) {
        startTimes.put(eventName, System.currentTimeMillis());
    }

    /** Milliseconds since the event's recorded start, or -1 when none was recorded. */
    public static long getElapsedSince(String eventName) {
        Long start = startTimes.remove(eventName);
        return start == null ? -1L : System.currentTimeMillis() - start;
    }

    private ThrottleCache() {
    }
}

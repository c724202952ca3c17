/*
 * Collects logged events in memory as Records in a bounded first-in, first-out queue, and counts
 * tracked event names in a concurrent map. logEvent and logSpecialEvent differ only in the special
 * flag, and both go through add. add drops the oldest record once the queue is full. started is
 * volatile so a start made on one thread is seen by readers on others. One instance is shared
 * through getInstance.
 */
package app.stats;

import android.os.Bundle;
import android.util.Log;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import analytics.core.base.lifecycle.ApiException;
import analytics.lifecycle.KeyValue;
import app.loader.Texts;

/**
 * Core of the stats library: keeps the events handed to it by the dispatcher (the pending batch
 * that a sender takes), and counts the named events that trackers track.
 */
public final class StatsManager {

    private static final String TAG = "StatsManager";
    /**
     * This is the cap on queued records; for example, the 1001st record pushes out the first.
     */
    private static final int MAX_PENDING = 1000;

    private static final StatsManager instance = new StatsManager();

    /** One logged event, as the dispatcher handed it over. */
    public static final class Record {
        public final String name;
        public final int eventId;
        public final Bundle data;
        public final int eventType;
        public final int priority;
        public final long timestamp;
        public final boolean sampled;
        public final boolean foreground;
        public final String category;
        public final String action;
        public final boolean special;

        Record(String name, int eventId, Bundle data, int eventType, int priority, long timestamp, boolean sampled,
               boolean foreground, String category, String action, boolean special) {
            this.name = name;
            this.eventId = eventId;
            this.data = data;
            this.eventType = eventType;
            this.priority = priority;
            this.timestamp = timestamp;
            this.sampled = sampled;
            this.foreground = foreground;
            this.category = category;
            this.action = action;
            this.special = special;
        }
    }

    private final LinkedList<Record> pending = new LinkedList<>();
    /**
     * A concurrent map, so trackEvent can run from any thread without a lock.
     */
    private final Map<String, Integer> trackedCounts = new ConcurrentHashMap<>();

    private volatile boolean started;

    public static StatsManager getInstance() {
        return instance;
    }

    /** Set once the reporting client starts (ReportClient.start). */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public KeyValue getCurrentSession() {
        // A new KeyValue is built on every call, carrying whatever session id ApiException reports
        // at that moment.
        return new KeyValue(Texts.decode(""), ApiException.getSessionId());
    }

    public void logEvent(String name, int eventId, Bundle data, int eventType, int priority, long timestamp,
                         boolean sampled, boolean foreground, String category, String action) {
        add(new Record(name, eventId, data, eventType, priority, timestamp, sampled, foreground, category, action, false));
    }

    public void logSpecialEvent(String name, int eventId, Bundle data, int eventType, int priority, long timestamp,
                                boolean sampled, boolean foreground, String category, String action) {
        add(new Record(name, eventId, data, eventType, priority, timestamp, sampled, foreground, category, action, true));
    }

    public void trackEvent(String eventName) {
        // merge starts an unseen name at 1 and otherwise adds 1 atomically; for example, three
        // calls with the same name leave 3.
        trackedCounts.merge(eventName, 1, Integer::sum);
    }

    private void add(Record record) {
        // Locking on the list keeps the size check, the removal and the add together, so two
        // threads cannot both pass the check and push the queue past the cap.
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.removeFirst();
            }
            pending.add(record);
        }
        // The log line is written outside the lock, so Logcat output does not hold up other
        // writers.
        Log.d(TAG, "event " + record.eventId + " (" + record.name + ")");
    }
}

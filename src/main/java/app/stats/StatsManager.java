package app.stats;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import analytics.core.base.lifecycle.StatsSession;
import analytics.lifecycle.KeyValue;
import app.loader.Texts;
import app.task.AudioTask;
import app.task.DataTask;
import app.task.FallbackTask;
import app.task.NamedReportScheduler;
import app.task.LooperTask;
import app.task.NetworkTask;
import app.task.ReportScheduler;
import app.task.StorageTask;
import app.task.VideoTask;
import sdk.model.event.Event;

/**
 * Core of the stats library: started by the reporting client, it creates the event schedulers (each with its
 * own thread, store and upload type) and hands each event from the dispatcher to one of them: the plain events
 * to the uploader, the events under the library's own names to the timer. Events logged before the start wait
 * and are handed on when it starts. It also counts the named events that trackers track.
 */
public final class StatsManager {

    private static final String TAG = "StatsManager";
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
    private final Map<String, Integer> trackedCounts = new ConcurrentHashMap<>();

    private volatile boolean started;

    private ReportScheduler timer;
    private ReportScheduler uploader;
    private NamedReportScheduler logger;
    private NamedReportScheduler helper;
    private NamedReportScheduler queue;
    private NamedReportScheduler receiver;
    private LooperTask looperTask;

    public static StatsManager getInstance() {
        return instance;
    }

    /** Called when the reporting client starts (ReportClient.start): creates the schedulers once. */
    public void start() {
        synchronized (pending) {
            if (started) {
                return;
            }
            uploader = DataTask.create();
            timer = FallbackTask.create();
            logger = AudioTask.create();
            helper = NetworkTask.create();
            queue = StorageTask.create();
            receiver = VideoTask.create();
            looperTask = LooperTask.create();
            started = true;
            for (Record record : pending) {
                handOn(record);
            }
            pending.clear();
        }
    }

    public ReportScheduler getTimer() {
        return timer;
    }

    public ReportScheduler getUploader() {
        return uploader;
    }

    public NamedReportScheduler fetchLogger() {
        return logger;
    }

    public NamedReportScheduler getHelper() {
        return helper;
    }

    public NamedReportScheduler fetchQueue() {
        return queue;
    }

    public NamedReportScheduler getReceiver() {
        return receiver;
    }

    public LooperTask getLooperTask() {
        return looperTask;
    }

    public boolean isStarted() {
        return started;
    }

    public KeyValue getCurrentSession() {
        return new KeyValue(Texts.decode(""), StatsSession.getSessionId());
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
        trackedCounts.merge(eventName, 1, Integer::sum);
    }

    private void add(Record record) {
        Log.d(TAG, "event " + record.eventId + " (" + record.name + ")");
        synchronized (pending) {
            if (!started) {
                if (pending.size() >= MAX_PENDING) {
                    pending.removeFirst();
                }
                pending.add(record);
                return;
            }
        }
        handOn(record);
    }

    /** Queues the event with its scheduler; the event's priority tells whether it goes with the automatic uploads. */
    private void handOn(Record record) {
        Map<String, String> params = new HashMap<>();
        if (record.data != null) {
            for (String key : record.data.keySet()) {
                params.put(key, String.valueOf(record.data.get(key)));
            }
        }
        Event event = new Event(record.eventId, record.timestamp, params);
        (record.special ? timer : uploader).addEvent(event, record.priority);
    }
}

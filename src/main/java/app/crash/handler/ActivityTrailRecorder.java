/*
 * Keeps a rolling record of activity lifecycle transitions and attaches it to crash reports. The
 * constructor registers the instance for lifecycle callbacks. Each callback except
 * save-instance-state appends "simple class name + decoded separator + decoded state" to a shared
 * 50-slot static buffer under LOCK. The created callback also remembers the activity weakly, and
 * onFinish finishes it. On a crash, onReport calls saveTrail, which renders the buffer oldest
 * first with a running index and stores the text in the memory store under REPORT_KEY.
 */
package app.crash.handler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;
import app.loader.Texts;

public class ActivityTrailRecorder extends CrashHandlerBase implements Application.ActivityLifecycleCallbacks {

    public Application application;
    
    /**
     * Registration happens here, so callbacks start as soon as the object exists; the buffer and
     * tracked activity are static, so several instances would all write to the same state.
     */
    public ActivityTrailRecorder(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }
    public static final String REPORT_KEY = Texts.decode("");
    /**
     * Weak, so tracking the most recently created activity does not keep it alive after it is
     * gone.
     */
    public static WeakReference<Activity> currentActivity;
    public static final Object LOCK = new Object();
    public static int BUFFER_SIZE = 50;
    // Ring buffer of lifecycle events; nextIndex is the slot written next
    public static String[] entries = new String[BUFFER_SIZE];
    public static int nextIndex = 0;
    /**
     * The index wraps before a write, not after, so nextIndex may equal BUFFER_SIZE between calls;
     * after 50 appends it is 50, and the 51st resets it to 0 and overwrites the oldest slot.
     */
    public static void appendEntry(String className, String state) {
        String entryText = className + Texts.decode("") + state;
        synchronized (LOCK) {
            if (nextIndex >= BUFFER_SIZE) {
                nextIndex = 0;
            }
            entries[nextIndex] = entryText;
            nextIndex++;
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appendEntry(activity.getClass().getSimpleName(), Texts.decode(""));
        // Compared by identity, so destroying an older activity leaves the newer tracked reference
        // in place.
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void onFinish() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }
    public final void saveTrail(CrashInfo crashInfo) {
        synchronized (LOCK) {
            StringBuilder sb = new StringBuilder();
            try {
                // Oldest entries first: from nextIndex to the end, then from the start
                int count = 0;
                // Null slots were never written (before the first wrap) and are skipped so count
                // stays contiguous; after 53 appends nextIndex is 3, so slots 3..49 print as 0..46
                // and slots 0..2 as 47..49.
                for (int i = nextIndex; i < BUFFER_SIZE; i++) {
                    if (entries[i] != null) {
                        sb.append(count);
                        sb.append(Texts.decode(""));
                        sb.append(entries[i]);
                        sb.append(Texts.decode(""));
                        count++;
                    }
                }
                for (int i = 0; i < nextIndex; i++) {
                    if (entries[i] != null) {
                        sb.append(count);
                        sb.append(Texts.decode(""));
                        sb.append(entries[i]);
                        sb.append(Texts.decode(""));
                        count++;
                    }
                }
            } catch (Throwable ignored) {}
            // Runs even if building stopped early, so any partial text is still stored.
            crashInfo.getMemoryStore().putValue(REPORT_KEY, sb.toString());
        }
    }
    @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable throwable) {
        saveTrail(crashInfo);
    }
}

/*
 * Activity lifecycle callbacks that set a shared static flag whenever any activity starts.
 * clearSessionFlag lowers the flag again, so it tells whether some page was started since the last
 * clear. Only onActivityStarted acts.
 */
package analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Marks that a page of the app was shown since the scheduler last cleared the mark.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so a write from a lifecycle callback or from clearSessionFlag is seen by threads
     * other than the writer.
     */
    private static volatile boolean sessionFlag;

    public static void clearSessionFlag() {
        sessionFlag = false;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override public void onActivityStarted(Activity activity) {
        sessionFlag = true;
    }

    @Override public void onActivityResumed(Activity activity) { }

    @Override public void onActivityPaused(Activity activity) { }

    @Override public void onActivityStopped(Activity activity) { }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override public void onActivityDestroyed(Activity activity) { }
}

package analytics.lifecycle;

import android.app.Application;

/**
 * Started by ReportSender once the stats library runs: follows the app's pages.
 */
public final class ActivityTrackerInstaller {

    private static boolean registered;

    public static synchronized void init(Application application) {
        if (registered) return;
        registered = true;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    private ActivityTrackerInstaller() {
    }
}

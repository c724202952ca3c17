package lib.privacy.core.guard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the privacy-compliance guard library (outside code): while the app runs limited,
 * an activity that isn't allowed before the agreement is closed and the agreement page opened
 * instead; the agreement is handed to the app's callback.
 */
public final class AppInfo {

    public interface PrivacyCallback {
        void onAgreed();

        boolean isLimitEnabled();

        Class<? extends Activity>[] getAllowActivities();

        void launchPrivacy(Context context);
    }

    private static Application application;
    private static PrivacyCallback callback;
    private static boolean started;

    public static void init(Application app) {
        application = app;
    }

    public static void setCallback(PrivacyCallback privacyCallback) {
        callback = privacyCallback;
    }

    public static void agree() {
        if (callback != null) {
            callback.onAgreed();
        }
    }

    public static void start(Application app) {
        if (started) {
            return;
        }
        started = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (callback == null || !callback.isLimitEnabled()) {
                    return;
                }
                for (Class<? extends Activity> allowed : callback.getAllowActivities()) {
                    if (allowed.isInstance(activity)) {
                        return;
                    }
                }
                activity.finish();
                callback.launchPrivacy(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}

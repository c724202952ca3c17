package base.common.app;

import android.content.Context;

/**
 * The application context and the app's name, for the ad SDK's settings.
 */
public final class AppContext {

    /** Fails at once when no application is running yet (nothing can be started without it). */
    public static void ensureInitialized() {
        if (getContext() == null) {
            throw new IllegalStateException("no application context");
        }
    }

    public static Context getContext() {
        return app.identity.AppContext.getContext();
    }

    public static String getAppName() {
        Context context = getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

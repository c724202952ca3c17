package sdk.core.callback;

import app.core.util.AppCrashConfig;

/**
 * When and where a crash report was made.
 */
public final class CrashMetadata {

    public static long getTimestamp(AppCrashConfig config) {
        return System.currentTimeMillis();
    }

    public static String getTitle(AppCrashConfig config) {
        return config.getPackageName() + " (" + config.getProcessName() + ") " + config.getVersionCode();
    }

    private CrashMetadata() {
    }
}

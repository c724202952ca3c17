/*
 * Static helpers give a crash report's time from the system clock and a title built from the app's
 * package name, process name and version code.
 */
package sdk.core.callback;

import app.core.util.AppInfo;

/**
 * When and where a crash report was made.
 */
public final class CrashMetadata {

    public static long getTimestamp(AppInfo config) {
        return System.currentTimeMillis();
    }

    public static String getTitle(AppInfo config) {
        return config.getPackageName() + " (" + config.getProcessName() + ") " + config.getVersionCode();
    }

    private CrashMetadata() {
    }
}

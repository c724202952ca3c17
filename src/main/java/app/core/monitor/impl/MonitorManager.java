package app.core.monitor.impl;

import android.app.Application;

import app.process.ProcessInfo;

/**
 * Watches which process the main start runs in. Tinker applies patches in its own
 * process ("<package>:patch"); the app's components must not start there.
 */
public final class MonitorManager {

    public static final MonitorManager INSTANCE = new MonitorManager();

    /** Suffix of the process Tinker's patch service runs in. */
    public static final String PATCH_PROCESS_SUFFIX = ":patch";

    public boolean patchProcess = false;

    public void initialize(Application application) {
        String name = ProcessInfo.holder.getProcessName();
        patchProcess = name != null && name.endsWith(PATCH_PROCESS_SUFFIX);
    }

    /** True in Tinker's patch process. */
    public boolean isTinkerLoaded() {
        return patchProcess;
    }
}

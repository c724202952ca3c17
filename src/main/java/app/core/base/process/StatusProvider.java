package app.core.base.process;

import app.process.ProcessInfo;

/**
 * The status the loader runs by: the name of the current process
 * (TinkerLoader hands it on as the process name, see AppInitializer).
 */
public final class StatusProvider {

    public static final StatusProvider INSTANCE = new StatusProvider();

    public String getStatus() {
        return ProcessInfo.holder.getProcessName();
    }
}

package sdk.core.launch;

import sdk.init.impl.SdkInitTracker;
import sdk.state.impl.SdkState;

/**
 * Starts the launch SDK's set-up once. It has nothing to fetch in this build, so the set-up
 * completes here and whoever waits on SdkInitTracker is told.
 */
public final class SdkLauncher {

    public static volatile boolean initStarted = false;

    public static boolean isInitStarted() {
        return initStarted;
    }

    public static void prepare() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        SdkState.setReady(true);
        SdkInitTracker.INSTANCE.onInitFinished(true);
    }
}

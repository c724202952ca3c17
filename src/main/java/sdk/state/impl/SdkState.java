package sdk.state.impl;

/**
 * Whether the launch SDK has finished its set-up (SdkLauncher.prepare).
 */
public final class SdkState {

    public static volatile boolean ready = false;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }
}

// Stand-in for the in-house launch SDK's hot-launch state (com.weldeza.sdk, not served here):
// the real SDK marks a launch it makes when the app comes back from the background; this one
// makes none, so it only keeps what the app sets.
package com.weldeza.sdk.launch;

public final class LaunchState {

    private static final LaunchState instance = new LaunchState();

    private volatile boolean enabled;

    public static LaunchState getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

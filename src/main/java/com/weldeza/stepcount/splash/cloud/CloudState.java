package com.weldeza.stepcount.splash.cloud;

/**
 * Whether the cloud config has come in; the splash waits on it. Nothing in this build fetches
 * a cloud config, so it never has.
 */
public final class CloudState {

    public static boolean isLoaded() {
        return false;
    }
}

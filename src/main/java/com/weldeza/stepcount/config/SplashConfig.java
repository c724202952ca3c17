package com.weldeza.stepcount.config;

/**
 * Splash timings.
 */
public final class SplashConfig {

    /** How long the splash waits for the cloud config and counts down, in ms. */
    public static final long SPLASH_TIMEOUT = 5000L;

    public static long splashTimeout() {
        return SPLASH_TIMEOUT;
    }
}

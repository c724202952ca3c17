package com.app.common.config;

/**
 * Settings of the main page.
 */
public final class HomePageConfig {
    public static final HomePageConfig INSTANCE = new HomePageConfig();

    // How long (ms) the app must have stayed in the background for its return to count as a new start.
    public final long getBackgroundThreshold() {
        return 30_000L;
    }
}

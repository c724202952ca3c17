package framework.settings.config;

import app.config.settings.Initializer;

/**
 * The framework's settings: debug flag, channel and app key, given once at start.
 */
public final class AppSettings {
    public static Initializer config;

    private AppSettings() {
    }

    public static void initConfig(Initializer initializer) {
        config = initializer;
    }
}

package app.config.settings;

import core.base.common.env.ServerConfig;

/**
 * Where the home's web banner page is: the system property {@code stepcount.banner.url}, else the
 * app's own server (this machine by default). Its cookies are set for the same address.
 */
public final class BannerWebSettings {
    public static final String PROPERTY_ENDPOINT = "stepcount.banner.url";

    public static final BannerWebSettings instance = new BannerWebSettings();

    public String getEndpoint() {
        return System.getProperty(PROPERTY_ENDPOINT, ServerConfig.INSTANCE.getBaseUrl());
    }

    public String getToken() {
        return getEndpoint();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        // The web settings are off when they name no address.
        public boolean isDisabled() {
            return instance.getEndpoint().isEmpty();
        }
    }
}

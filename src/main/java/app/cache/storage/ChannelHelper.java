package app.cache.storage;

import android.content.Context;

import framework.settings.config.AppSettings;

/**
 * The channel the app was published through, as the app gave it to the settings at start.
 */
public final class ChannelHelper {

    public static String getChannel(Context context) {
        return AppSettings.config == null ? null : AppSettings.config.getChannel();
    }

    private ChannelHelper() {
    }
}

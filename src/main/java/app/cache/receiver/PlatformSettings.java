package app.cache.receiver;

import android.content.Context;

import app.identity.AppContext;

/**
 * Platform settings (such as the ad platform's app id), kept per group in the app's preferences.
 */
public final class PlatformSettings {

    public static final PlatformSettings instance = new PlatformSettings();

    /** The value stored under the key in the group, or the default. */
    public String getValue(String group, String key, String defaultValue) {
        return AppContext.getContext().getSharedPreferences(group, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}

package app.core.base.prefs;

import app.store.mmkv.MmkvHolder;

/**
 * Flags kept in the app's MMKV store.
 */
public final class AdsConfig {

    public static final AdsConfig INSTANCE = new AdsConfig();

    public void setMmkv(String key, boolean value) {
        MmkvHolder.Companion.putBoolean(key, value);
    }
}

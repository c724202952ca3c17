package app.cache.config;

import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;

import app.store.mmkv.MmkvHolder;

/**
 * First step of the loader's load: keeps the Tinker ApplicationLike and opens the app's
 * key-value store (MMKV), which the later steps write to.
 */
public final class SdkBootstrap {

    public static ApplicationLike applicationLike;

    public static void ready(ApplicationLike like) {
        applicationLike = like;
    }

    /** Opens the key/value store once. */
    public static void loadConfigPair() {
        if (applicationLike == null || MmkvHolder.getMmkv() != null) {
            return;
        }
        Application application = applicationLike.getApplication();
        MmkvHolder.Companion.initialize(application);
    }
}

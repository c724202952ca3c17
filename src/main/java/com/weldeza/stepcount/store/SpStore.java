package com.weldeza.stepcount.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.startup.base.BaseModule;

/**
 * The splash's flags: booleans in a SharedPreferences file of their own, opened with the
 * application context the start-up modules register (BaseModule).
 */
public final class SpStore {

    private static final String FILE_NAME = "sp_store";

    private static SharedPreferences prefs() {
        return BaseModule.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}

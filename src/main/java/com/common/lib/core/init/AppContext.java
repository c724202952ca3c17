/*
 * Keeps the Application passed to init in a static field; getContext returns null until init has
 * run.
 */
package com.common.lib.core.init;

import android.app.Application;
import android.content.Context;

/**
 * The application, for the common library's helpers.
 */
public final class AppContext {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}

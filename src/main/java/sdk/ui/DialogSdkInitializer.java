package sdk.ui;

import android.app.Application;

/**
 * Dialog SDK set-up: the application and the class holding the app's default configuration.
 */
public final class DialogSdkInitializer {

    public static Application application;

    public static Class<?> configClass;

    public static void initialize(Application app, Class<?> config) {
        application = app;
        configClass = config;
    }
}

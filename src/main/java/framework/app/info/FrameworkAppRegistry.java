package framework.app.info;

import android.app.Application;

/**
 * The app's information for the framework: the application and the class of its build settings.
 */
public final class FrameworkAppRegistry {
    public static Application application;
    public static Class<?> buildSettings;

    private FrameworkAppRegistry() {
    }

    public static void install(Application app, Class<?> buildSettingsClass) {
        application = app;
        buildSettings = buildSettingsClass;
    }
}

package app.updater;

import android.app.Application;

import sdk.update.options.UpdateOptions;

/**
 * The app-update manager. install() keeps the application and the app's update options
 * (downloader, prompt dialog, icon); nothing is checked or downloaded at start.
 */
public final class UpdateManager {

    public static Application application;

    public static UpdateOptions options;

    public static void install(Application app, UpdateOptions updateOptions) {
        application = app;
        options = updateOptions;
    }
}

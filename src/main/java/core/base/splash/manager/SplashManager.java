package core.base.splash.manager;

import android.app.Application;

/**
 * Start of the splash management once the user has agreed: runs once per process and keeps the
 * application.
 */
public final class SplashManager {
    public static final SplashManager INSTANCE = new SplashManager();

    public Application application;

    private SplashManager() {
    }

    public final synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}

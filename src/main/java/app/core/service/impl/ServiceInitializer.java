package app.core.service.impl;

import android.app.Application;

/**
 * Holds the application for the app's services; set once, when the main start runs.
 */
public final class ServiceInitializer {

    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public Application application;

    public void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}

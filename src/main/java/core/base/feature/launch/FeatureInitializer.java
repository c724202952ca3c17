package core.base.feature.launch;

import android.app.Application;

/**
 * Start of the features that wait for the user's agreement: runs once per process and keeps the
 * application they start with.
 */
public final class FeatureInitializer {
    public static final FeatureInitializer INSTANCE = new FeatureInitializer();

    public Application application;

    private FeatureInitializer() {
    }

    public final synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}

package core.base.feature.launch;

import android.app.Application;

import app.init.BuglyInit;
import app.seed.ReportStarter;

/**
 * Start of the features that wait for the user's agreement: runs once per process, keeps the
 * application they start with and starts the crash reporting and the event reporting.
 */
public final class FeatureInitializer {
    public static final FeatureInitializer INSTANCE = new FeatureInitializer();

    public Application application;

    private FeatureInitializer() {
    }

    public final synchronized void init(Application app) {
        if (application == null) {
            application = app;
            BuglyInit.Companion.initSdk(app);
            BuglyInit.Companion.initWithStrategy(app);
            ReportStarter.start(app);
        }
    }
}

package app.config.settings;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app-wide configuration's host: the application it applies to.
 */
public final class ApplicationHolder {
    public static final Companion Companion = new Companion(null);

    public static Application application;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void apply(Application app) {
            ApplicationHolder.application = app;
        }
    }
}

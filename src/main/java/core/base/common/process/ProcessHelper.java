package core.base.common.process;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Knows the application and tells the app's secondary processes (named "package:suffix")
 * from its main process.
 */
public final class ProcessHelper {
    public static final Companion Companion = new Companion(null);

    public static Application application;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void attach(Application app) {
            ProcessHelper.application = app;
        }

        public final boolean isSubProcess(String processName) {
            return processName.indexOf(':') >= 0;
        }
    }
}

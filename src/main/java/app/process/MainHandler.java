/*
 * Keeps one Handler bound to the main Looper and returns that same instance from the static getter
 * and from both Companion accessors.
 */
package app.process;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built once when the class loads, so work posted to it runs on the main thread whichever
     * thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler getSharedHandler() {
        return mainHandler;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Handler getMainHandler() {
            return MainHandler.getSharedHandler();
        }

        public final Handler getHandler() {
            return getMainHandler();
        }
    }
}

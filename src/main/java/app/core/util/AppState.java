package app.core.util;

import com.weldeza.sdk.core.AppInfo;
import com.weldeza.stepcount.splash.dialog.SplashNotifier;

import java.util.Observer;

import app.identity.AppContext;

/**
 * Start-up state shared between the loader and the launch SDK.
 * getConfig(): how the start runs (debug build, launch flow, who is told when the splash moves on);
 * getReady(): what the launch SDK gets once the loader has run.
 */
public final class AppState {

    public static final Config config = new Config();

    public static final Ready ready = new Ready();

    public static Config getConfig() {
        return config;
    }

    public static Ready getReady() {
        return ready;
    }

    public static final class Config {

        /** A debug build loads everything at once, without waiting for the splash. */
        public boolean isDebug() {
            return AppContext.isDebug();
        }

        /** The launch SDK's own switch (its config). */
        public boolean isEnabled() {
            return AppInfo.config().isEnabled();
        }

        /** The observer hears the splash's steps: 0 once the user agreed, 1 when the main start may run. */
        public void installTinker(Observer observer) {
            SplashNotifier.addObserver(observer);
        }
    }

    public static final class Ready {

        public volatile boolean enabled = false;

        /** Hands the main page to the launch SDK; the splash opens it when it is done. */
        public void initialize(Class<?> mainClass) {
            AppInfo.pages().setMainClass(mainClass);
        }

        /** Marks the app's main start as begun. */
        public void setEnabled() {
            enabled = true;
        }
    }
}

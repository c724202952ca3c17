package app.splash.settings;

import com.weldeza.stepcount.store.SpStore;

/**
 * The splash's settings.
 */
public final class SplashSettings {

    public static final CloudPrefs cloudPrefs = new CloudPrefs();

    /** What the splash keeps about its wait for the cloud config. */
    public static final class CloudPrefs {

        public static final String WAIT_DONE = "cloud_wait_done";

        public void setWaitDone(boolean done) {
            SpStore.putBoolean(WAIT_DONE, done);
        }
    }
}

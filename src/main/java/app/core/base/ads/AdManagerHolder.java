package app.core.base.ads;

import android.app.Application;

/**
 * Holds the application for the ad managers; set once, when the loader loads.
 */
public final class AdManagerHolder {

    public static final AdManagerHolder INSTANCE = new AdManagerHolder();

    public Application application;

    public void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}

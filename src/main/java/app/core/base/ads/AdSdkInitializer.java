package app.core.base.ads;

import android.app.Application;

import app.ad.sdk.AdSdkManager;

/**
 * Holds the application for the ad managers and starts the ad SDK; once, when the loader loads
 * (after the privacy answer).
 */
public final class AdSdkInitializer {

    public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public Application application;

    public void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
            AdSdkManager.instance.initSdk();
        }
    }
}

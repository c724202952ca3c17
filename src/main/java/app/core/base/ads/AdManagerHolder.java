package app.core.base.ads;

import android.app.Application;

import app.ad.sdk.AdSdkManager;

/**
 * Holds the application for the ad managers and starts the ad SDK; once, when the loader loads
 * (after the privacy answer).
 */
public final class AdManagerHolder {

    public static final AdManagerHolder INSTANCE = new AdManagerHolder();

    public Application application;

    public void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
            AdSdkManager.instance.initSdk();
        }
    }
}

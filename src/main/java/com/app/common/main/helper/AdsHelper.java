package com.app.common.main.helper;

import android.app.Activity;

/**
 * Ads of the main page. This build shows no ads: there is nothing to set up or take down.
 */
public final class AdsHelper {
    public static final AdsHelper INSTANCE = new AdsHelper();

    public final void setup(Activity activity) {
    }

    public final void destroy(Activity activity) {
    }
}

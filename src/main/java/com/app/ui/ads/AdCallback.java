package com.app.ui.ads;

import app.startup.base.BaseModule;

/**
 * Ads-domain module whose initialization does nothing.
 */
public final class AdCallback extends BaseModule {

    @Override
    public void onInit() {
    }
}

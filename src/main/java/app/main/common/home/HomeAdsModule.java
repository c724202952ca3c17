package app.main.common.home;

import app.startup.base.BaseModule;

/**
 * Start-up module of the home page's ads; it has nothing to set up at start.
 */
public final class HomeAdsModule extends BaseModule {

    @Override
    public void onInit() {
    }
}

package app.ui.res;

import app.startup.base.BaseModule;

public final class SilentFinishTimer extends BaseModule {

    @Override
    public void onInit() {
        // nothing to do on init
    }
}

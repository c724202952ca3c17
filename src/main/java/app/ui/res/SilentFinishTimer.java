package app.ui.res;

import app.startup.base.BaseModule;

public final class SilentFinishTimer extends BaseModule {

    @Override
    public void onFinish() {
        // nothing to do on finish
    }
}

package app.stub;

import app.core.request.viewmodel.AppInfo;

public final class PromotionStub extends AppInfo {

    // Intentionally does nothing.
    public final void onRun() {
    }
}

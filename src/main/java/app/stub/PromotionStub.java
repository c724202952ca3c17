package app.stub;

import app.viewmodel.AdManagerHolder;

public final class PromotionStub extends AdManagerHolder {

    // Intentionally does nothing.
    public final void onRun() {
    }
}

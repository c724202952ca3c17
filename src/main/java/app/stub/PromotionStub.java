/*
 * A view model whose one declared method, onRun, has an empty body.
 */
package app.stub;

import app.viewmodel.BaseViewModel;

public final class PromotionStub extends BaseViewModel {

    // Intentionally does nothing.
    public final void onRun() {
    }
}

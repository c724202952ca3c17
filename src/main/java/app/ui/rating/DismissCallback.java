/*
 * Adapts an optional no-argument listener to a Kotlin Function0, so invoking it runs the listener
 * when one was given and otherwise does nothing, returning Unit either way.
 */
package app.ui.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped listener, if any.
 */
public final class DismissCallback extends Lambda implements Function0 {

    public final Function0<Unit> dismissListener;

    public DismissCallback(Function0<Unit> listener) {
        super(0);
        this.dismissListener = listener;
    }

    @Override
    public Object invoke() {
        runDismiss();
        return Unit.INSTANCE;
    }

    public final void runDismiss() {
        Function0<Unit> callback = dismissListener;
        if (callback != null) {
            callback.invoke();
        }
    }
}

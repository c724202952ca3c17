/*
 * Wraps a Function0 and forwards each invoke to it, returning Unit; showCountdownDialog passes one
 * to PromptDialog as its callback.
 */
package app.ad.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownAdDismissCallback implements Function0<Unit> {

    public final Function0<Unit> dismissListener;

    public CountdownAdDismissCallback(Function0<Unit> dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public Unit invoke() {
        dismissListener.invoke();
        return Unit.INSTANCE;
    }
}

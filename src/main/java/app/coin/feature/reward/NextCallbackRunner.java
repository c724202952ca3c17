/*
 * No-argument callback that forwards to an optional onNext function and does nothing when that
 * function is null.
 */
package app.coin.feature.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextCallbackRunner extends Lambda implements Function0 {
    public final Function0<Unit> onNext;

    public NextCallbackRunner(Function0<Unit> onNext) {
        super(0);
        this.onNext = onNext;
    }

    /**
     * The null check lets callers pass null when there is no follow-up step. invoke() wraps this
     * call and returns Unit.
     */
    public final void invoke_2() {
        Function0<Unit> onNext = this.onNext;
        if (onNext != null) {
            onNext.invoke();
        }
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback that unboxes its Boolean argument and then ignores it, so it does nothing
 * wherever a result listener is required.
 */
package app.coin.feature.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentResultCallback extends Lambda implements Function1 {
    public static final ConsentResultCallback INSTANCE = new ConsentResultCallback();

    public ConsentResultCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean argument fails on this cast or unboxing.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
    }
}

package app.coin.feature.reward;

import runtime.Unit;
import runtime.platform.functions.Func1;
import runtime.platform.internal.LambdaBase;

public final class ConsentResultCallback extends LambdaBase implements Func1 {
    public static final ConsentResultCallback INSTANCE = new ConsentResultCallback();

    public ConsentResultCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
    }
}

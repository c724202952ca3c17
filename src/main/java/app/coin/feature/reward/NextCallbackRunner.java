package app.coin.feature.reward;

import runtime.Unit;
import runtime.platform.functions.Func0;
import runtime.platform.internal.LambdaBase;

public final class NextCallbackRunner extends LambdaBase implements Func0 {
    public final Func0<Unit> $onNext;

    public NextCallbackRunner(Func0<Unit> onNext) {
        super(0);
        this.$onNext = onNext;
    }

    public final void invoke_2() {
        Func0<Unit> onNext = this.$onNext;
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

package app.coin.feature.reward;

import runtime.Unit;
import runtime.platform.functions.Func2;
import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.ProgressState;
import runtime.platform.internal.ObjectRef;

import app.loader.Texts;

public final class EcpmRitUpdater extends LambdaBase implements Func2 {

    public final ProgressState $ecpm;
    public final ObjectRef<String> $ritId;

    public EcpmRitUpdater(ProgressState progressState, ObjectRef<String> objectRef) {
        super(2);
        $ecpm = progressState;
        $ritId = objectRef;
    }

    @Override
    public Object invoke(Object ecpm, Object ritId) {
        invoke(((Number) ecpm).doubleValue(), (String) ritId);
        return Unit.INSTANCE;
    }

    public final void invoke(double d, String str) {
        runtime.platform.internal.Preconditions.checkNotNull(str, Texts.decode("Bw=="));
        $ecpm.element = d;
        $ritId.element = str;
    }
}

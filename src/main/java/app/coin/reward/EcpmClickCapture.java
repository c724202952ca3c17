/*
 * Acts as a three-argument callback that records its arguments into three shared mutable holders,
 * so the code that created it can read the values after the callback runs. The typed invoke does
 * the writing. The generic invoke unboxes its arguments and returns Unit.
 */
package app.coin.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.loader.Texts;

public final class EcpmClickCapture extends Lambda implements Function3 {
    public final Ref.DoubleRef ecpm;

    public final Ref.ObjectRef<String> ritId;

    public final Ref.IntRef clickBtn;

    public EcpmClickCapture(Ref.DoubleRef ecpm, Ref.ObjectRef<String> ritId, Ref.IntRef clickBtn) {
        super(3);
        this.ecpm = ecpm;
        this.ritId = ritId;
        this.clickBtn = clickBtn;
    }

    /**
     * The parameter names do not follow the fields: the double goes into ecpm, the String into
     * ritId and the int into clickBtn.
     */
    public final void invoke(double ritId, String clickSource, int clickBtnRef) {
        // A null String throws here before any holder is written, so a failed call leaves all
        // three holders unchanged.
        Intrinsics.checkNotNullParameter(clickSource, Texts.decode("Bw=="));
        this.ecpm.element = ritId;
        this.ritId.element = clickSource;
        this.clickBtn.element = clickBtnRef;
    }

    @Override
    public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
        // Any Number is accepted for the first and third arguments. For example, an Integer 3 is
        // stored as 3.0 in ecpm.
        invoke(((Number) param1Object1).doubleValue(), (String) param1Object2, ((Number) param1Object3).intValue());
        return Unit.INSTANCE;
    }
}

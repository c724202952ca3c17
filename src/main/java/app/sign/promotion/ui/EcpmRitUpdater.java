/*
 * Two-argument Kotlin function that writes an ecpm value and rit id into shared Ref holders, so
 * whoever created those refs can read the latest pair after a call.
 */
package app.sign.promotion.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EcpmRitUpdater extends Lambda implements Function2 {
    public final DoubleRef ecpm;
    public final ObjectRef<String> ritId;

    public EcpmRitUpdater(DoubleRef doubleRef, ObjectRef<String> objectRef) {
        super(2);
        this.ecpm = doubleRef;
        this.ritId = objectRef;
    }

    public final void invoke(double element, String ritId) {
        this.ecpm.element = element;
        this.ritId.element = ritId;
    }

    @Override
    public Object invoke(Object ecpm, Object ritId) {
        // The ecpm is unboxed through Number, so any numeric type is accepted; other argument
        // types throw ClassCastException.
        invoke(((Number) ecpm).doubleValue(), (String) ritId);
        return Unit.INSTANCE;
    }
}

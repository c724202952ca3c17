/*
 * A two-argument callback that writes an eCPM value and an id string into shared Ref holders, so
 * whoever created the holders reads the latest pair; each call overwrites the previous one.
 */
package app.coin.main.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EcpmStore extends Lambda implements Function2 {
    public final Ref.DoubleRef ecpmRef;
    public final Ref.ObjectRef<String> ritIdRef;

    public EcpmStore(Ref.DoubleRef doubleRef, Ref.ObjectRef<String> objectRef) {
        super(2);
        this.ecpmRef = doubleRef;
        this.ritIdRef = objectRef;
    }

    public final void invoke(double d, String str) {
        this.ecpmRef.element = d;
        this.ritIdRef.element = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is unboxed via Number, so any numeric box is accepted; other types
        // throw ClassCastException.
        invoke(((Number) obj).doubleValue(), (String) obj2);
        return Unit.INSTANCE;
    }
}

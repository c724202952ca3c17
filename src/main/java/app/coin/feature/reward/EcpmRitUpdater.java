/*
 * Two-argument callback that copies a reported eCPM and rit id into shared DoubleRef and ObjectRef
 * holders. The code that created the holders can then read the latest pair after the callback
 * fires.
 */
package app.coin.feature.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.loader.Texts;

public final class EcpmRitUpdater extends Lambda implements Function2 {

    public final DoubleRef $ecpm;
    public final ObjectRef<String> $ritId;

    public EcpmRitUpdater(DoubleRef progressState, ObjectRef<String> objectRef) {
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
        // A null id throws here before either holder is written, so the pair never ends up
        // half-updated.
        Intrinsics.checkNotNullParameter(str, Texts.decode("Bw=="));
        $ecpm.element = d;
        $ritId.element = str;
    }
}

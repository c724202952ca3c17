/*
 * A bound function reference that, when invoked, calls reloadTasks on the SignFragment passed to
 * its constructor.
 */
package app.coin.sign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.loader.Texts;

public final class SignClickAction extends FunctionReferenceImpl implements Function0 {
    public SignClickAction(Object obj) {
        // The receiver is stored untyped, so anything other than a SignFragment fails only when
        // invoked.
        super(0, obj, SignFragment.class, Texts.decode(""), Texts.decode(""), 0);
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }

    public final void invokeReference() {
        ((SignFragment) this.receiver).reloadTasks();
    }
}

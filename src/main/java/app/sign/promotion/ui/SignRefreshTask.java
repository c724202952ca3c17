/*
 * A no-argument callable bound to an AdsLogger receiver. Invoking it calls AdsLogger.refresh with
 * its first argument left at its default, then returns Unit.INSTANCE.
 */
package app.sign.promotion.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;

public final class SignRefreshTask extends u7d3u7ccu7c7u7cd
    implements u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7cdu7cdu7c5.u7d3u7ccu7c7u7cd
{
    public SignRefreshTask(Object adslogger) {
        // Stores the logger as the inherited receiver, which invoke_2 casts back to AdsLogger.
        super(0, adslogger, AdsLogger.class, Texts.decode(""), Texts.decode(""), 0);
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Default-argument call: mask 1 marks the first argument as defaulted.
        AdsLogger.refresh((AdsLogger)this.receiver, false, 1, (Object)null);
    }
}

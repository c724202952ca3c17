/*
 * Adapts AdsLogger.handleDialog into a one-argument callable. The generic invoke casts its
 * argument to Dialog and forwards it with the stored receiver, then returns Unit.INSTANCE as
 * Kotlin function types require.
 */
package app.sign.promotion.ui;

import android.app.Dialog;

import kotlin.Unit;

import app.loader.Texts;

public final class DialogDismissFunction 
    extends u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2
    implements u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7cdu7cdu7c5.u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2
{
    public DialogDismissFunction(Object adslogger){
        // The logger passed here becomes the inherited receiver field, which invoke(Dialog) casts
        // back to AdsLogger.
        super(1, adslogger, AdsLogger.class, Texts.decode(""), Texts.decode(""), 0);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Dialog argument throws ClassCastException here. Null passes the cast, but the null
        // check in invoke(Dialog) rejects it.
        this.invoke((Dialog)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Texts.decode(""));
        AdsLogger.handleDialog((AdsLogger)this.receiver, dialog);
    }
}

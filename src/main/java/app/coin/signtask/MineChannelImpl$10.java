/*
 * Satisfies LoadListener with an onError that only checks, through Kotlin's Intrinsics, that
 * context and errorMsg are non-null, throwing if either is null; the code and message are
 * otherwise unused.
 */
package app.coin.signtask;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import sdk.account.core.impl.api.LoadListener;

import app.loader.Texts;

public final class MineChannelImpl$10 implements LoadListener {
    @Override
    @SuppressLint("WrongConstant")
    public void onError(Context context, int code, String errorMsg) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(errorMsg, Texts.decode(""));
    }
}

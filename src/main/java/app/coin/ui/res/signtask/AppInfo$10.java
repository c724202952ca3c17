package app.coin.ui.res.signtask;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import lib.sdk.base.core.api.ApiException;

import app.loader.Texts;

public final class AppInfo$10 implements ApiException {
    @Override
    @SuppressLint("WrongConstant")
    public void onError(Context context, int code, String errorMsg) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(errorMsg, Texts.decode(""));
    }
}

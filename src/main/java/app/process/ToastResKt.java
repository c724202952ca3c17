/*
 * Resolves a string resource through the application context and shows it with
 * ToastTextKt.showToast, returning quietly when the context is null.
 */
package app.process;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.loader.Texts;

public final class ToastResKt {
    public static final void showToast(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, Texts.decode(""));
        String text = context.getApplicationContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
        ToastTextKt.showToast(applicationContext, text, duration);
    }

    public static void showToast$default(Context context, int resId, int duration, int mask, Object marker) {
        // Default-argument bridge: when bit 2 of mask is set, duration becomes 0, which is
        // Toast.LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToast(context, resId, duration);
    }
}

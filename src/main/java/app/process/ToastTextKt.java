/*
 * Checks that the context and text are non-null and passes them to ToastCompat.show.
 */
package app.process;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.loader.Texts;

public final class ToastTextKt {
    public static final void showToast(Context context, String text, int duration) {
        // A null context or text throws here, before any toast work.
        Intrinsics.checkNotNull(context, Texts.decode(""));
        Intrinsics.checkNotNull(text, Texts.decode(""));
        ToastCompat.show(context, text, duration);
    }

    public static void showToast$default(Context context, String text, int duration, int mask, Object marker) {
        // Default-argument bridge: bit 4 of mask substitutes duration 0, Toast.LENGTH_SHORT,
        // before delegating.
        if ((mask & 4) != 0) {
            duration = 0;
        }
        showToast(context, text, duration);
    }

    static {
        new ToastTextKt();
    }
}

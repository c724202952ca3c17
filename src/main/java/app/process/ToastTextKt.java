package app.process;

import android.content.Context;

import runtime.jvm.internal.Preconditions;
import app.loader.Texts;

public final class ToastTextKt {
    public static final void showText(Context context, String text, int duration) {
        Preconditions.checkNotNull(context, Texts.decode(""));
        Preconditions.checkNotNull(text, Texts.decode(""));
        ToastCompat.show(context, text, duration);
    }

    public static void showText$default(Context context, String text, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        showText(context, text, duration);
    }

    static {
        new ToastTextKt();
    }
}

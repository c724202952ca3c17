/*
 * Shows a toast built from a string resource id; the duration goes straight to Toast.
 */
package com.app.common.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}

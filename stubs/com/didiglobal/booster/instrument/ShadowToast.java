// Stand-in for Booster's instrument-toast ShadowToast (not served here): Booster rewrites
// Toast.show() calls into ShadowToast.show(toast), which works around a system bug and shows the toast.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public final class ShadowToast {

    public static void show(final Toast toast) {
        toast.show();
    }

    private ShadowToast() {
    }
}

package com.weldeza.stepcount.device;

import android.os.Build;

/**
 * Device age checks.
 */
public final class DeviceUtils {

    /** A system from before runtime permissions (Android 6). */
    public static boolean isLegacy() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** A system from before Android 8. */
    public static boolean isOld() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
}

/*
 * Reports whether the caller runs on Android's main thread by comparing its Looper with the main
 * Looper.
 */
package app.net.util;

import android.os.Looper;

/**
 * 线程
 *
 */
public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}

// Stand-in for Tencent Tinker's UpgradePatchRetry (tinker-android-lib, not served): whether a failed
// upgrade patch is retried.
package com.tencent.tinker.lib.util;

import android.content.Context;

public class UpgradePatchRetry {
    private static UpgradePatchRetry sInstance;

    private boolean isRetryEnable;

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpgradePatchRetry();
        }
        return sInstance;
    }

    public void setRetryEnable(boolean retryEnable) {
        isRetryEnable = retryEnable;
    }
}

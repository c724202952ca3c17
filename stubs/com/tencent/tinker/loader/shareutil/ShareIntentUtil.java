// Stand-in for Tencent Tinker's ShareIntentUtil (tinker-android-loader, not served): the load result's
// extras, under Tinker's extra names.
package com.tencent.tinker.loader.shareutil;

import android.content.Intent;

public final class ShareIntentUtil {
    public static final String INTENT_RETURN_CODE = "intent_return_code";
    public static final String INTENT_PATCH_COST_TIME = "intent_patch_cost_time";

    private ShareIntentUtil() {
    }

    public static void setIntentReturnCode(Intent intent, int code) {
        intent.putExtra(INTENT_RETURN_CODE, code);
    }

    public static int getIntentReturnCode(Intent intent) {
        return intent == null ? ShareConstants.ERROR_LOAD_PATCH_UNKNOWN_EXCEPTION
                : intent.getIntExtra(INTENT_RETURN_CODE, ShareConstants.ERROR_LOAD_PATCH_UNKNOWN_EXCEPTION);
    }

    public static void setIntentPatchCostTime(Intent intent, long cost) {
        intent.putExtra(INTENT_PATCH_COST_TIME, cost);
    }

    public static long getIntentPatchCostTime(Intent intent) {
        return intent == null ? 0 : intent.getLongExtra(INTENT_PATCH_COST_TIME, 0);
    }
}

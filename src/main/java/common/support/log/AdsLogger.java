package common.support.log;

import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.AdError;

/**
 * Logs what goes wrong with an ad, and the views that ads are drawn in.
 */
public final class AdsLogger {

    private static final String TAG = "AdsLogger";

    public static void logError(AdError adError, String where) {
        Log.w(TAG, where + ": " + adError);
    }

    public static void logView(View view, String where) {
        Log.d(TAG, where + ": " + view);
    }
}

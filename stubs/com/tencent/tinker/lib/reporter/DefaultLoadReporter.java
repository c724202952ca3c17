// Stand-in for Tencent Tinker's DefaultLoadReporter (tinker-android-lib, not served): logs the load result.
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Here every load code is only logged, whereas Tinker's own reporter also acts on failure codes,
 * for example by cleaning a bad patch.
 */
public class DefaultLoadReporter implements LoadReporter {
    private static final String TAG = "Tinker.DefaultLoadReporter";

    protected final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        Log.i(TAG, "patch loadReporter onLoadResult: patch load result, path:" + patchDirectory
                + ", code: " + loadCode + ", cost: " + cost + "ms");
    }
}

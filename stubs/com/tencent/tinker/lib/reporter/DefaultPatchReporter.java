// Stand-in for Tencent Tinker's DefaultPatchReporter (tinker-android-lib, not served): logs each patch event.
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

/**
 * Each callback here only writes a log line, whereas Tinker's reporter also acts on some events,
 * such as cleaning the patch when its info is corrupted.
 */
public class DefaultPatchReporter implements PatchReporter {
    private static final String TAG = "Tinker.DefaultPatchReporter";

    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onPatchServiceStart(Intent intent) {
        Log.i(TAG, "patchReporter onPatchServiceStart: patch service start");
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        Log.i(TAG, "patchReporter onPatchPackageCheckFail: " + patchFile + ", code: " + errorCode);
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        Log.i(TAG, "patchReporter onPatchVersionCheckFail: " + patchFile + ", version: " + patchFileVersion);
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        Log.i(TAG, "patchReporter onPatchTypeExtractFail: " + patchFile + ", file: " + filename + ", type: " + fileType);
    }

    @Override
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        Log.i(TAG, "patchReporter onPatchDexOptFail: " + patchFile, t);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        Log.i(TAG, "patchReporter onPatchResult: " + patchFile + ", success: " + success + ", cost: " + cost + "ms");
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        Log.i(TAG, "patchReporter onPatchInfoCorrupted: " + patchFile + ", " + oldVersion + " -> " + newVersion);
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        Log.i(TAG, "patchReporter onPatchException: " + patchFile, e);
    }
}

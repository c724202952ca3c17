// Stand-in for Tencent Tinker's DefaultPatchListener (tinker-android-lib, not served). It checks the received
// patch as Tinker does (enabled, file present) and then runs the upgrade patch in place of Tinker's patch
// service, telling the patch reporter how it went.
package com.tencent.tinker.lib.listener;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

public class DefaultPatchListener implements PatchListener {
    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    @Override
    public int onPatchReceived(String path) {
        Tinker tinker = Tinker.with(context);
        File patchFile = new File(path);
        if (!tinker.isTinkerEnabled()) {
            return ShareConstants.ERROR_PATCH_DISABLE;
        }
        if (!patchFile.isFile()) {
            return ShareConstants.ERROR_PATCH_NOTEXIST;
        }
        long begin = SystemClock.elapsedRealtime();
        tinker.getPatchReporter().onPatchServiceStart(new Intent());
        PatchResult result = new PatchResult();
        result.rawPatchFilePath = path;
        AbstractPatch upgradePatch = tinker.getUpgradePatch();
        result.isSuccess = upgradePatch != null && upgradePatch.tryPatch(context, path, result);
        result.costTime = SystemClock.elapsedRealtime() - begin;
        tinker.getPatchReporter().onPatchResult(patchFile, result.isSuccess, result.costTime);
        return ShareConstants.ERROR_PATCH_OK;
    }
}

// Stand-in for Tencent Tinker's TinkerLoader (tinker-android-loader, not served). It looks where Tinker keeps
// patches (<data dir>/tinker/patch.info) and answers with Tinker's load codes. It cannot load a patch
// (no dex, resource or library patching here), so a present patch is answered "disabled".
package com.tencent.tinker.loader;

import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import java.io.File;

public class TinkerLoader extends AbstractTinkerLoader {

    @Override
    public Intent tryLoad(TinkerApplication app) {
        long begin = SystemClock.elapsedRealtime();
        Intent result = new Intent();
        File patchDirectory = new File(app.getApplicationInfo().dataDir, ShareConstants.PATCH_DIRECTORY_NAME);
        int code;
        if (app.getTinkerFlags() == ShareConstants.TINKER_DISABLE) {
            code = ShareConstants.ERROR_LOAD_DISABLE;
        } else if (!patchDirectory.isDirectory()) {
            code = ShareConstants.ERROR_LOAD_PATCH_DIRECTORY_NOT_EXIST;
        } else if (!new File(patchDirectory, ShareConstants.PATCH_INFO_NAME).isFile()) {
            code = ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST;
        } else {
            code = ShareConstants.ERROR_LOAD_DISABLE;
        }
        ShareIntentUtil.setIntentReturnCode(result, code);
        ShareIntentUtil.setIntentPatchCostTime(result, SystemClock.elapsedRealtime() - begin);
        return result;
    }
}

// Stand-in for Tencent Tinker's UpgradePatch (tinker-android-lib, not served). Applying a patch means
// rewriting dex, resources and libraries, which this stand-in cannot do: every patch fails.
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

public class UpgradePatch extends AbstractPatch {
    @Override
    public boolean tryPatch(Context context, String tempPatchPath, PatchResult patchResult) {
        patchResult.e = new UnsupportedOperationException("patching is not available");
        return false;
    }
}

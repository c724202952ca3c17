// Stand-in for Tencent Tinker's DefaultTinkerResultService (tinker-android-lib, not served): after a
// successful patch the raw patch file is deleted.
package com.tencent.tinker.lib.service;

import java.io.File;

public class DefaultTinkerResultService extends AbstractResultService {
    @Override
    public void onPatchResult(PatchResult result) {
        if (result != null && result.isSuccess && result.rawPatchFilePath != null) {
            new File(result.rawPatchFilePath).delete();
        }
    }
}

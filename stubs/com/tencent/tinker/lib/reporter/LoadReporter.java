// Stand-in for Tencent Tinker's LoadReporter (tinker-android-lib, not served): told the load result at install.
package com.tencent.tinker.lib.reporter;

import java.io.File;

public interface LoadReporter {
    void onLoadResult(File patchDirectory, int loadCode, long cost);
}

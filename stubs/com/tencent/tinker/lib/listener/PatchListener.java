// Stand-in for Tencent Tinker's PatchListener (tinker-android-lib, not served): receives a patch file's path.
package com.tencent.tinker.lib.listener;

public interface PatchListener {
    int onPatchReceived(String path);
}

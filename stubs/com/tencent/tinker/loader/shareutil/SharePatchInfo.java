// Stand-in for Tencent Tinker's SharePatchInfo (tinker-android-loader, not served): the versions a patch
// info file holds, as reporters receive it.
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
    public String oldVersion;
    public String newVersion;

    public SharePatchInfo(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}

// Stand-in for Tencent Tinker's TinkerLoadLibrary (tinker-android-lib, not served): loads a native library
// out of the loaded patch. No patch is loaded here, so it answers false and the caller loads the app's own.
package com.tencent.tinker.lib.library;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;

import java.io.File;

public class TinkerLoadLibrary {

    public static boolean loadLibraryFromTinker(ApplicationLike applicationLike, String relativePath, String libName) {
        Tinker tinker = Tinker.with(applicationLike.getApplication());
        if (!tinker.isTinkerLoaded()) {
            return false;
        }
        File library = new File(new File(tinker.getPatchDirectory(), relativePath), "lib" + libName + ".so");
        if (!library.isFile()) {
            return false;
        }
        System.load(library.getAbsolutePath());
        return true;
    }
}

// Stand-in for Tencent Tinker's AbstractTinkerLoader (tinker-android-loader, not served): the loader that
// TinkerApplication names and asks for a load result.
package com.tencent.tinker.loader;

import android.content.Intent;

import com.tencent.tinker.loader.app.TinkerApplication;

public abstract class AbstractTinkerLoader {
    public abstract Intent tryLoad(TinkerApplication app);
}

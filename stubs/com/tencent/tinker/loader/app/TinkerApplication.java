// Stand-in for Tencent Tinker's TinkerApplication (tinker-android-loader; the published 1.9.14 lacks this
// 5-argument constructor and its ApplicationLike lives in an artifact that isn't served). It does what the
// real shell does for an app without a patch: asks the named loader for a load result, builds the
// ApplicationLike delegate by reflection and forwards the Application's lifecycle to it.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.AbstractTinkerLoader;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private final boolean useDelegateLastClassLoader;

    private Intent tinkerResultIntent;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag, boolean useDelegateLastClassLoader) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
        this.useDelegateLastClassLoader = useDelegateLastClassLoader;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long applicationStartElapsedTime = SystemClock.elapsedRealtime();
        long applicationStartMillisTime = System.currentTimeMillis();
        loadTinker();
        applicationLike = createDelegate(applicationStartElapsedTime, applicationStartMillisTime);
        applicationLike.onBaseContextAttached(base);
    }

    // Runs the loader named by the app (by reflection, as Tinker does); its answer travels to the
    // delegate as the tinker result intent.
    private void loadTinker() {
        try {
            Class<?> loaderClass = Class.forName(loaderClassName, false, TinkerApplication.class.getClassLoader());
            AbstractTinkerLoader loader = (AbstractTinkerLoader) loaderClass.getConstructor().newInstance();
            tinkerResultIntent = loader.tryLoad(this);
        } catch (Throwable e) {
            tinkerResultIntent = new Intent();
            // Only the code is stored and the caught error is dropped, whereas Tinker also puts
            // the exception into the result intent.
            ShareIntentUtil.setIntentReturnCode(tinkerResultIntent, ShareConstants.ERROR_LOAD_PATCH_UNKNOWN_EXCEPTION);
        }
    }

    private ApplicationLike createDelegate(long applicationStartElapsedTime, long applicationStartMillisTime) {
        try {
            Class<?> delegateClass = Class.forName(delegateClassName, false, getClassLoader());
            return (ApplicationLike) delegateClass
                    .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                            applicationStartMillisTime, tinkerResultIntent);
        } catch (Throwable e) {
            throw new IllegalStateException("createDelegate failed", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationLike.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationLike.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationLike.onConfigurationChanged(newConfig);
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    public boolean isTinkerLoadVerifyFlag() {
        return tinkerLoadVerifyFlag;
    }

    /**
     * The flag is only stored and returned here and never picks a class loader, since no patch dex
     * is loaded.
     */
    public boolean isUseDelegateLastClassLoader() {
        return useDelegateLastClassLoader;
    }
}

package core.base.common.support;

import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;

import app.loader.TinkerLoader;

/**
 * Hands the started application to the staged loader, which runs its stages as the start goes on.
 */
public final class AppLifecycleDispatcher {
    public static final AppLifecycleDispatcher INSTANCE = new AppLifecycleDispatcher();

    private AppLifecycleDispatcher() {
    }

    public final void init(Application app, ApplicationLike appLike) {
        TinkerLoader.INSTANCE.initTinker(app, appLike);
    }
}

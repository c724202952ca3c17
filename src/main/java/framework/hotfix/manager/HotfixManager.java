package framework.hotfix.manager;

import com.tencent.tinker.entry.ApplicationLike;

import app.identity.context.HotfixAppContext;
import app.loader.install.PatchInstaller;

/**
 * Front of the hot patch (Tinker through {@link PatchInstaller}): takes the ApplicationLike,
 * installs Tinker and loads the patch once the app is created.
 */
public final class HotfixManager {
    public static ApplicationLike applicationLike;

    private HotfixManager() {
    }

    public static void setApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
        HotfixAppContext.init(appLike.getApplication());
        PatchInstaller.setupPatch(appLike);
    }

    public static void install(ApplicationLike appLike) {
        PatchInstaller.install(appLike);
    }

    public static void onAppCreate() {
        PatchInstaller.loadPatch();
    }
}

package app.loader.install;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import app.identity.context.HotfixAppContext;
import app.identity.context.tasks.TaskRegistry;
import app.loader.install.events.PatchLoadReporter;
import app.loader.install.events.SupportedAbis;
import app.analytics.events.ForegroundMonitor;
import app.analytics.events.PatchReporter;
import app.analytics.events.PatchStateReporter;
import app.analytics.events.PatchStateReporter.ReportTask;
import app.loader.Texts;

import com.tencent.tinker.lib.library.TinkerLoadLibrary;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

public class PatchInstaller {

    public static AtomicBoolean installed = new AtomicBoolean(false);
    public static AtomicBoolean loaded    = new AtomicBoolean(false);

    public static boolean isInstalled() {
        return installed.get();
    }

    public static void setupPatch(ApplicationLike appLike) {
        PatchStateReporter.getInstance();
        PatchStateReporter.startReporter();
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    public static void loadPatch() {
        if (!loaded.compareAndSet(false, true)) {
            return;
        }
        if (!HotfixAppContext.isMainProcess()) {
            return;
        }
        PatchStateReporter.getInstance();
        PatchStateReporter.scheduleReport();
    }

    public static void install(ApplicationLike appLike) {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        PatchStateReporter reporter = PatchStateReporter.getInstance();
        reporter.applicationLike = appLike;

        Context context = HotfixAppContext.getContext();
        UpgradePatchRetry.getInstance(context)
                .setRetryEnable(true);
        TinkerInstaller.install(appLike, new PatchLoadReporter(context), new PatchReporter(context),
                new DefaultPatchListener(context),
                AppTinkerResult.class,
                new UpgradePatch());
        TaskRegistry.register(new ReportTask(reporter));
        ForegroundMonitor.registerReceivers();

        reporter.handler.sendEmptyMessage(1);

        ListenerHolder.setListener(PatchStateReporter.getInstance());
    }

    /**
     * 安装补丁包后优先通过补丁加载native库，失败时使用System.loadLibrary
     */
    public static void loadNativeLibrary(String libName) {
        ApplicationLike appLike = PatchStateReporter.getInstance().applicationLike;
        if (null != appLike) {
            String[] libraryNames = SupportedAbis.getLibraryNames();
            if (libraryNames != null) {
                for (String libraryName : libraryNames) {
                    if (!TextUtils.isEmpty(libraryName) &&
                            TinkerLoadLibrary.loadLibraryFromTinker(appLike,
                                    Texts.decode("").concat(String.valueOf(libraryName)), libName)) {
                        return;
                    }
                }
            }
        }
        System.loadLibrary(libName);
    }
}

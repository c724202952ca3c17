package app.loader.install;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import app.identity.context.AppContext;
import app.identity.context.tasks.TaskRegistry;
import app.loader.install.events.ApiException;
import app.loader.install.events.AppInfo;
import app.analytics.events.ForegroundMonitor;
import app.analytics.events.PatchReporter;
import app.analytics.events.PatchReporter2;
import app.analytics.events.PatchReporter2.ReportTask;
import app.loader.Texts;

import u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7e6u7e6u7c4u7c9u7cc.u7cdu7cdu7c5;

public class PatchInstaller {

    public static AtomicBoolean installed = new AtomicBoolean(false);
    public static AtomicBoolean loaded    = new AtomicBoolean(false);

    public static boolean isInstalled() {
        return installed.get();
    }

    public static void setupPatch(ApplicationLike appLike) {
        PatchReporter2.getInstance();
        PatchReporter2.startReporter();
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    public static void loadPatch() {
        if (!loaded.compareAndSet(false, true)) {
            return;
        }
        if (!AppContext.isMainProcess()) {
            return;
        }
        PatchReporter2.getInstance();
        PatchReporter2.scheduleReport();
    }

    public static void install(ApplicationLike appLike) {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        PatchReporter2 reporter = PatchReporter2.getInstance();
        reporter.applicationLike = appLike;

        Context context = AppContext.getContext();
        u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7ccu7cd.u7cdu7cdu7c9u7cb.ߓߌ߇ߍ(context)
                .ߓߌ߇ߍ(true);
        u7cdu7cdu7c5.ߓߌ߇ߍ(appLike, new ApiException(context), new PatchReporter(context),
                new u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7cdu7cdu7c9u7cb.u7d3u7ccu7c7u7cd(context),
                AppTinkerResult.class,
                new u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7cdu7cdu7c5.u7ccu7cd_2());
        TaskRegistry.register(new ReportTask(reporter));
        ForegroundMonitor.registerReceivers();

        reporter.handler.sendEmptyMessage(1);

        ListenerHolder.setListener(PatchReporter2.getInstance());
    }

    /**
     * 安装补丁包后优先通过补丁加载native库，失败时使用System.loadLibrary
     */
    public static void loadNativeLibrary(String libName) {
        ApplicationLike appLike = PatchReporter2.getInstance().applicationLike;
        if (null != appLike) {
            String[] libraryNames = AppInfo.getLibraryNames();
            if (libraryNames != null) {
                for (String libraryName : libraryNames) {
                    if (!TextUtils.isEmpty(libraryName) &&
                            u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7e6u7e6u7c4u7c9u7cc.u7cdu7cdu7c9u7cb.ߓߌ߇ߍ(appLike,
                                    Texts.decode("").concat(String.valueOf(libraryName)), libName)) {
                        return;
                    }
                }
            }
        }
        System.loadLibrary(libName);
    }
}

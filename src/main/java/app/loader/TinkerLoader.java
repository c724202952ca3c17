/*
 * Runs application startup in two one-time phases, loadPatch and startLoader, each guarded by a
 * static flag so that repeat calls return early. initTinker stores the Application and
 * ApplicationLike in static fields that both phases read, and either phase stops right after
 * setting its flag if no Application is stored. In debug configuration the phases start directly;
 * otherwise ResultObserver starts them when it is notified with 0 or 1. loadPatch installs the
 * update options and starts SDK setup, handing the process check to PatchCallback when the SDK is
 * not ready yet, while startLoader registers components, monitoring and the remaining services.
 */
package app.loader;

import android.app.Application;
import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.Observable;
import java.util.Observer;

import app.activity.HomeActivity;

import app.cache.CacheManager;

import app.core.base.ads.AdSdkInitializer;
import app.analytics.events2.ChannelRegistry;
import app.config.defaults.ConfigBase;
import app.core.base.prefs.AdsConfig;
import app.core.base.process.StatusProvider;
import app.download.FileDownloader;
import app.download.MessageDialog;
import app.core.component.impl.ComponentRegistry;
import app.core.monitor.impl.MonitorManager;
import app.core.service.impl.ServiceInitializer;
import app.core.util.AppState;
import app.analytics.events2.AppUtils;

import app.api.UpdateDialog;
import app.updater.UpdateManager;
import app.updater.download.DownloadObserver;
import app.pkginfo.UpdateInfo;

import app.cache.config.SdkBootstrap;
import sdk.core.launch.SdkLauncher;
import sdk.init.impl.SdkInitTracker;
import sdk.state.impl.SdkState;
import sdk.ui.DialogSdkInitializer;
import sdk.update.options.UpdateOptions;

/**
 * 应用启动加载器
 * 持有 Application 与 Tinker 的 ApplicationLike，并按状态执行各项初始化
 */
public final class TinkerLoader {

    static {
        // Calling decode here initializes Texts and its shared decoder when this class loads; the
        // result is discarded.
        Texts.decode("");
    }
    
    // Tinker 集成器实例
    public static final TinkerLoader INSTANCE = new TinkerLoader();

    // 应用上下文引用
    public static Application application;
    
    // Tinker 应用代理实例
    public static ApplicationLike applicationLike;
    
    /** loadPatch 是否已执行 */
    public static boolean tinkerInited = false;
    
    /** startLoader 是否已执行 */
    public static boolean tinkerLoaded = false;

    /**
     * 传给缓存管理器的回调，不做任何处理
     *
     * @param enabled 回调参数
     */
    public static void setTinkerEnabled(boolean enabled) {
    }
    
    /**
     * 返回 startLoader 是否已执行
     *
     * @return 已执行返回 true，否则返回 false
     */
    public static boolean isTinkerLoaded() {
        return TinkerLoader.tinkerLoaded;
    }

    /**
     * Static entry points let the nested classes reach the instance methods through INSTANCE.
     */
    public static void runLoadPatch(TinkerLoader loader) {
        loader.loadPatch();
    }

    public static void runStartLoader(TinkerLoader loader) {
        loader.startLoader();
    }

    public static void checkProcess(TinkerLoader loader, String status) {
        loader.onProcessChecked(status);
    }
    
    /**
     * 初始化加载器
     * - 保存 Application 与 ApplicationLike
     * - 根据配置状态直接执行加载，或注册观察者等待通知
     *
     * @param application Application 实例
     * @param applicationLike ApplicationLike 实例
     */
    public void initTinker(Application application, ApplicationLike applicationLike) {
        TinkerLoader.application = application;
        TinkerLoader.applicationLike = applicationLike;
        
        // In debug configuration loadPatch runs at once, and startLoader runs here only when
        // isEnabled() is false.
        if (AppState.getConfig().isDebug()) {
            loadPatch();
            if (!AppState.getConfig().isEnabled()) {
                startLoader();
            }
        } else {
            // Outside debug, neither phase starts here; the config receives a ResultObserver that
            // starts them.
            AppState.getConfig().installTinker(new TinkerLoader.ResultObserver());
        }
    }
    
    /**
     * 根据通知的值执行后续流程
     * - 0：执行 loadPatch
     * - 1：执行 startLoader
     */
    public static final class ResultObserver implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // A null or non-Integer payload becomes null and is ignored, as is any Integer other
            // than 0 or 1; for example the Integer 1 runs startLoader, but the String "1" does
            // nothing.
            Integer retCode = data instanceof Integer ? (Integer) data : null;
            
            if (retCode != null && retCode == 0) {
                TinkerLoader.runLoadPatch(TinkerLoader.INSTANCE);
            } else if (retCode != null && retCode == 1) {
                TinkerLoader.runStartLoader(TinkerLoader.INSTANCE);
            }
        }
    }
    
    /**
     * 初始化缓存管理器并注册回调
     */
    public void setupHooks() {
        Application app = application;
        // Without an Application stored by initTinker, no cache hooks are set up.
        if (app == null) return;
        
        CacheManager.ready(app);
        // The registered callback is setTinkerEnabled, whose body is empty, so the values it
        // receives change nothing here.
        CacheManager.initStarted(TinkerLoader::setTinkerEnabled);
    }

    /**
     * 加载流程，只执行一次
     */
    public void loadPatch() {
        if (tinkerInited) {
            return;
        }
        // The flag is set before the Application check, so a call made before initTinker uses up
        // the single run.
        tinkerInited = true;
        
        String status = StatusProvider.INSTANCE.getStatus();
        Application app = application;
        if (app == null) return;
        
        // SdkBootstrap is prepared only when an ApplicationLike was stored; the rest of the phase
        // continues without it.
        if (applicationLike != null) {
            SdkBootstrap.ready(applicationLike);
            SdkBootstrap.loadConfigPair();
        }
        
        // With an empty status every SDK step below is skipped, but the ad SDK at the end is still
        // initialized.
        if (AppUtils.isNotEmpty(status)) {
            SdkLauncher.isInitStarted();
            SdkLauncher.prepare();

            this.installTinker(app);

            SdkInitTracker.INSTANCE.setTimeout(10000L);

            AppState.getReady().initialize(HomeActivity.class);

            AppInitializer.instance.initSdk(app);
            
            // If the SDK is already ready the process check runs now; otherwise PatchCallback
            // keeps the status and runs it on success.
            if (SdkState.isReady()) {
                this.onProcessChecked(status);
            } else {
                SdkInitTracker.INSTANCE.initStarted(new TinkerLoader.PatchCallback(status));
            }
        }
        
        AdSdkInitializer.INSTANCE.initialize(app);
    }
    
    /**
     * 向更新管理器安装更新配置
     */
    public void installTinker(Application app) {
        UpdateManager.install(app, new UpdateOptions() {
            @Override
            public boolean checkContext(Context context) {
                // Accepts every context passed in.
                return true;
            }
            
            @Override
            public DownloadObserver createObserver() {
                return new FileDownloader();
            }
            
            @Override
            public int getResId() {
                return 2131558400;
            }
            
            @Override
            public UpdateDialog createLoader(Context context, UpdateInfo updateInfo) {
                // The update info is not used; each call builds a new MessageDialog.
                return new MessageDialog(context);
            }
            
            @Override
            public String getTag() {
                return "";
            }
        });
    }

    /**
     * 调用 setupHooks
     */
    public void onProcessStart(String status) {
        // The status argument is ignored; only the cache setup runs.
        this.setupHooks();
    }

    /**
     * SDK 初始化的回调
     * - 成功时检查进程并在 startLoader 已执行后调用 onProcessStart
     * - 失败时不做处理
     */
    public static final class PatchCallback implements SdkInitTracker.Callback {
        /**
         * Holds the status value read in loadPatch.
         */
        public final String patchPath;
        
        public PatchCallback(String patchPath) {
            this.patchPath = patchPath;
        }
        
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
            TinkerLoader.checkProcess(INSTANCE, patchPath);
            // Cache hooks are set up only if startLoader has already run when the SDK reports
            // success.
            if (TinkerLoader.isTinkerLoaded()) {
                INSTANCE.onProcessStart(patchPath);
            }
        }
    }
    
    /**
     * 进程检查回调，空实现
     */
    public void onProcessChecked(String status) {
    }
    
    /**
     * 启动流程，只执行一次
     */
    public void startLoader() {
        if (tinkerLoaded) {
            return;
        }
        // As in loadPatch, the flag is consumed even if no Application is stored yet.
        tinkerLoaded = true;
        
        String status = StatusProvider.INSTANCE.getStatus();
        Application app = TinkerLoader.application;
        if (app == null) return;
        
        ComponentRegistry.INSTANCE.initialize(app);
        
        MonitorManager.INSTANCE.initialize(app);
        
        // When the monitor reports true, startup ends here, after components and monitoring were
        // already initialized.
        if (MonitorManager.INSTANCE.isTinkerLoaded()) {
            return;
        }
        
        // An empty status also skips the ad config, dialog SDK, initializers and channel registry.
        if (AppUtils.isNotEmpty(status)) {
            AdsConfig.INSTANCE.setMmkv(Texts.decode(""), true);
            
            AppState.getReady().setEnabled();
            
            DialogSdkInitializer.initialize(app, ConfigBase.class);
            
            AppInitializer.instance.initAll(app);
            ServiceInitializer.INSTANCE.initialize(app);
            ChannelRegistry.INSTANCE.setEnabled();
        }
    }
}

/*
 * Runs the app's startup as the delegate of the hotfix application. onBaseContextAttached sets up
 * A/B testing, hotfix hooks and the key-value store, then may stop early, and onCreate builds the
 * remaining services. The privacy flag read at attach time is kept in isAgreePrivacy and read
 * again in onCreate, so both callbacks follow the same early-exit rule. onCreate always runs
 * initBasic, but skips everything after it when the startup interceptor fires or the current
 * process is a sub-process. Feature and splash setup also depend on a second stored flag.
 */
package com.weldeza.stepcount.project;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.qq.e.R;
import com.tencent.tinker.entry.ApplicationLike;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.settings.ApplicationHolder;
import core.base.common.env.ServerConfig;
import app.splash.PrefsHolder;
import core.base.common.process.ProcessHelper;
import core.base.common.startup.context.attach.ContextInitializer;
import core.base.common.storage.KvStore;
import app.loader.ActivityTracker;
import core.base.common.support.AppLifecycleDispatcher;
import core.base.common.support.AppStateManager;
import app.loader.Texts;
import core.base.common.support.build.BuildSettings;
import app.process.ProcessInfo;
import core.base.feature.launch.FeatureInitializer;
import app.startup.ModuleRegistry;
import app.http.client.Bootstrap;
import app.http.client.ClientConfig;
import core.base.net.config.AuthClient;
import core.base.splash.manager.SplashManager;
import core.base.startup.intercept.StartupInterceptor;
import core.router.route.api.launcher.RouterLauncher;

import core.util.log.ConsoleLogAdapter;
import core.util.log.Logger;
import core.util.log.PrettyLogFormat;

import framework.abtest.client.ABTester;
import framework.app.info.FrameworkAppRegistry;
import framework.hotfix.manager.HotfixManager;
import app.loader.install.PatchInstaller;
import framework.settings.config.AppSettings;
import app.config.settings.Initializer;

@Keep
public final class App extends ApplicationLike {

    public static final String TAG = Texts.decode("");
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onBaseContextAttached from the key-value store and false until then, which also makes
     * onCreate skip the interceptor check.
     */
    public boolean isAgreePrivacy;
    /**
     * Created only on the main, non-intercepted path of onCreate, so it stays null in
     * sub-processes or when startup is intercepted.
     */
    public ModuleRegistry mModuleAppManager;

    /**
     * The arguments pass straight to ApplicationLike, and the hosting TinkerApplication supplies
     * them when it creates this delegate.
     */
    public App(Application application, int i2, boolean z, long j2, long j3, Intent intent) {
        super(application, i2, z, j2, j3, intent);
    }


    private void initARouter() {
        RouterLauncher.init(getApplication());
    }

    /**
     * 初始化基础组件
     */
    private void initBasic() {
        PatchInstaller.isInstalled();

        FrameworkAppRegistry.install(getApplication(), BuildSettings.class);
        ApplicationHolder.Companion.apply(getApplication());
        // The initializer reports a non-debug build and supplies the channel and app key as
        // decoded constants.
        AppSettings.initConfig(new Initializer() {

            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public String getChannel() {
                return Texts.decode("");
            }

            @Override
            public String getAppKey() {
                return Texts.decode("");
            }
        });
    }


    private void initLogger() {
        PrettyLogFormat.Builder builder = PrettyLogFormat.newBuilder();
        builder.methodCount(0);
        builder.tag(Texts.decode(""));
        PrettyLogFormat format = builder.build();
        Logger.addLogAdapter(new ConsoleLogAdapter(format) {

        });
    }

    private void initNet() {
        // The base URL is set on AuthClient first, and the HTTP client is then built from the URL
        // AuthClient returns, so both use the same endpoint.
        String baseUrl = ServerConfig.INSTANCE.getBaseUrl();
        Bootstrap.Companion net = Bootstrap.Companion;
        AuthClient authClient = AuthClient.instance;

        authClient.setBaseUrl(baseUrl);
        net.initialize(ClientConfig.Builder.instance.baseUrl(authClient.getBaseUrl()).build());
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        ABTester.init(getApplication(), -1, Texts.decode(""), false, getApplication().getPackageName(),
                R.string.app_name, 2131558400);
        HotfixManager.setApplicationLike(this);

        // Must run before any KvStore read, including the privacy flag read just below.
        KvStore.Companion.init(getApplication());
        // 已同意隐私协议时先初始化拦截器，命中拦截则不再继续
        isAgreePrivacy = KvStore.Companion.getBoolean(Texts.decode(""), false);
        if (isAgreePrivacy) {
            StartupInterceptor.INSTANCE.init(getApplication());
            if (StartupInterceptor.INSTANCE.shouldIntercept()) {
                return;
            }
        }
        // Reached when privacy is not accepted or the interceptor did not fire, and the patch is
        // installed only if the stored setting enables it.
        if (PrefsHolder.INSTANCE.isPatchEnabled()) {
            HotfixManager.install(this);
        }

        ContextInitializer.INSTANCE.init(base);
        ProcessHelper.Companion.attach(getApplication());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // May be null, in which case the sub-process check is skipped and null is passed on to the
        // module registry.
        String pro = ProcessInfo.holder.getProcessName();

        // Runs in every process, and even when startup is intercepted, because it comes before
        // both early returns.
        initBasic();

        // Repeats the attach-time decision, and the flag guards the call because the interceptor
        // was initialized only when isAgreePrivacy was true.
        if (isAgreePrivacy && StartupInterceptor.INSTANCE.shouldIntercept()) {
            return;
        }
        if (pro != null && ProcessHelper.Companion.isSubProcess(pro)) {
            return;
        }
        // Pairs with HotfixManager.install in onBaseContextAttached, under the same setting.
        if (PrefsHolder.INSTANCE.isPatchEnabled()) {
            HotfixManager.onAppCreate();
        }
        ActivityTracker.registrar.register(getApplication());
        AppStateManager.Companion.init(getApplication());


        // Only the main process, not intercepted, reaches this point.
        mModuleAppManager = new ModuleRegistry();
        mModuleAppManager.initAll(getApplication(), pro);
        initARouter();
        initNet();
        initLogger();
        AppLifecycleDispatcher.INSTANCE.init(getApplication(), this);
        // A second stored flag, read separately from isAgreePrivacy, gates feature and splash
        // setup.
        if (KvStore.Companion.getBoolean(Texts.decode(""), false)) {
            FeatureInitializer.INSTANCE.init(getApplication());
            SplashManager.INSTANCE.init(getApplication());
        }

    }


    /**
     * Holds no members, and the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

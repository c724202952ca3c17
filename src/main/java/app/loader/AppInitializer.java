/*
 * Runs app startup work in two steps: initSdk initializes the map SDK with the global AppContext,
 * preloads the signer factory and registers an app key config, while initAll sets up the mine
 * channel and asks it for permission. The rest happens inside that permission callback: account
 * info is loaded with its result discarded, and in debug builds, when the splash channel is not
 * ready, the current process name is passed to TinkerLoader.
 */
package app.loader;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

import app.process.ProcessInfo;
import app.analytics.events2.ChannelRegistry;

import app.identity.AppContext;
import app.device.util.SignerFactory;
import base.sdk.core.config.app.meta.SdkAppKeyConfig;

import kotlin.Unit;

/**
 * 应用初始化器。
 * 封装 SDK 初始化和业务初始化逻辑。
 */
public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    public AppInitializer() {
    }

    /**
     * 初始化第三方 SDK，包括地图 SDK 等。
     */
    public void initSdk(Application application) {
        // 地图 SDK 初始化
        SDKInitializer.initialize(AppContext.getContext());

        SignerFactory.preload(new String[]{Texts.decode("")});

        SdkAppKeyConfig.register(
                AppContext.getContext(),
                Texts.decode(""));
    }

    /**
     * 初始化全部业务组件。
     */
    public void initAll(Application application) {
        ChannelRegistry.getMineChannel().init(application);

        // The loggedIn argument is not read, so the callback's steps run whatever its value.
        ChannelRegistry.getMineChannel().requestPermission(application, loggedIn -> {
            ChannelRegistry.getMineChannel().loadAccountInfo(true, accountInfo -> {
                return Unit.INSTANCE;
            });
            if (!ChannelRegistry.getSplashChannel().isSplashReady()) {
                if (AppContext.isDebug()) {
                    String processName = ProcessInfo.holder.getProcessName();
                    TinkerLoader.INSTANCE.onProcessStart(processName);
                }
            }
            return Unit.INSTANCE;
        });
    }

}

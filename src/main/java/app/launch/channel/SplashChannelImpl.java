/*
 * Answers splash-state questions for other modules by reading shared stores: the splash notifier,
 * stored preferences, the ads channel, the cloud state, the stored SDK result code and the
 * activity stack. Its only state of its own is started, which can be set only after init has
 * registered its observer.
 */
package app.launch.channel;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.splash.ISplashChannel;
import com.weldeza.stepcount.splash.cloud.CloudState;
import com.weldeza.stepcount.splash.dialog.SplashNotifier;
import com.weldeza.stepcount.store.SpStore;

import java.util.Observer;

import app.analytics.events2.ChannelRegistry;
import app.config.IdStore;
import app.loader.Texts;
import app.splash.ActivityStack;
import app.splash.BaseSplashAct;

/**
 * 启动页功能通道：把启动页的状态（隐私协议、云端配置、启动进度）提供给其它模块。
 * 云端配置：CloudState 表示是否已收到，IdStore.SdkInfo 的结论 1 为开启、0 为关闭。
 */
@Route(path = "/splash/ISplashChannel")
public final class SplashChannelImpl implements ISplashChannel {

    /** 启动页已通知（SplashNotifier 1）其余启动流程可以运行。 */
    public volatile boolean started;

    @Override
    public void init(Context context) {
        SplashNotifier.addObserver((observable, code) -> {
            // Integer.valueOf(1).equals(code) matches only an Integer 1 and is false for null or
            // any other value, so step 0 leaves started false.
            if (Integer.valueOf(1).equals(code)) {
                started = true;
            }
        });
    }

    @Override
    public boolean isColdStart() {
        // Stays true until the step 1 notice arrives, and for good if init was never called.
        return !started;
    }

    @Override
    public boolean isFirstLaunch() {
        return SpStore.getBoolean(Texts.decode(""), true);
    }

    @Override
    public boolean isAdLoaded() {
        return ChannelRegistry.getAdsChannel().isSplashReady();
    }

    @Override
    public boolean isSplashReady() {
        return CloudState.isLoaded();
    }

    @Override
    public boolean isSkippable() {
        return isPrivacyAccepted() && isSplashReady();
    }

    @Override
    public void registerObserver(Observer observer) {
        SplashNotifier.addObserver(observer);
    }

    @Override
    public boolean isPrivacyAccepted() {
        return ActivityStack.enabled();
    }

    @Override
    public boolean isActive() {
        // This is the exact inverse of isSplashReady.
        return !CloudState.isLoaded();
    }

    @Override
    public boolean isPrimary() {
        // A code other than 1 or 0 makes both isPrimary and isBlocked false.
        return IdStore.SdkInfo.getCode() == 1;
    }

    @Override
    public boolean isBlocked() {
        return IdStore.SdkInfo.getCode() == 0;
    }

    @Override
    public boolean isVisible() {
        Activity top = app.util.activity.ActivityStack.companion.getInstance().getTopActivity();
        return top instanceof BaseSplashAct;
    }
}

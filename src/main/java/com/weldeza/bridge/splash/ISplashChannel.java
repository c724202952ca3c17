/*
 * ARouter provider contract for the splash screen that exposes boolean state queries and lets
 * callers register a java.util.Observer.
 */
package com.weldeza.bridge.splash;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Observer;

/**
 * 启动页功能通道。
 */
public interface ISplashChannel extends IProvider {

    boolean isColdStart();

    boolean isFirstLaunch();

    boolean isAdLoaded();

    boolean isSplashReady();

    boolean isSkippable();

    void registerObserver(Observer observer);

    boolean isPrivacyAccepted();

    boolean isActive();

    boolean isPrimary();

    boolean isBlocked();

    boolean isVisible();

}

// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served). It has no ad server:
// initialize() starts it, and on the next turn of the main looper it reports its settings ready to
// every registered GMSettingConfigCallback. Loads then succeed with a plain placeholder ad (see
// PlaceholderAd); a load asked for before initialize() fails through the load callback.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GMMediationAdSdk {

    private static final List<GMSettingConfigCallback> callbacks = new CopyOnWriteArrayList<>();
    private static volatile boolean started;
    private static volatile boolean configLoaded;
    private static volatile GMAdConfig config;
    private static volatile GMPrivacyConfig privacyConfig;
    private static volatile GMConfigUserInfoForSegment userInfo;

    public static void initialize(Context context, GMAdConfig adConfig) {
        if (started) {
            return;
        }
        started = true;
        config = adConfig;
        privacyConfig = adConfig.privacyConfig;
        userInfo = adConfig.userInfo;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static void updatePrivacyConfig(GMPrivacyConfig config) {
        privacyConfig = config;
    }

    public static GMPrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
    }

    public static GMConfigUserInfoForSegment getUserInfoForSegment() {
        return userInfo;
    }
}

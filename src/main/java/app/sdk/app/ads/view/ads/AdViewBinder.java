/*
 * Hands out pre-loaded native ads one at a time. A bind with ads in the list fills the view. A
 * bind on an empty list starts at most one load, and that load's callback fills the list for a
 * later bind. The loader is released on both success and failure, so the next empty bind can start
 * a new load. One shared instance is reached through Companion.getInstance.
 */
package app.sdk.app.ads.view.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import app.ad.nativevideo.NativeVideoAdView;
import app.ads.loader.unit.ad.NativeAdManager;
import common.support.log.AdsLogger;

/**
 * Binds native (feed) ads to the app's native ad views. It keeps the native ads loaded ahead;
 * bind() puts one in the view (a NativeVideoAdView, or a new one in the view) when one is there
 * (true), and else loads more for the next time.
 */
public final class AdViewBinder {

    public static final Companion Companion = new Companion();

    private static final AdViewBinder instance = new AdViewBinder();

    public final List<GMNativeAd> loaded = new ArrayList<>();
    public NativeAdManager manager;

    public boolean bind(Activity activity, View view) {
        return bind(activity, activity, view);
    }

    public boolean bind(Context context, Activity activity, View view) {
        // A ViewGroup is required because a new NativeVideoAdView may be added to it. Without an
        // activity there is nothing to bind or load with.
        if (!(view instanceof ViewGroup) || activity == null) {
            return false;
        }
        if (!loaded.isEmpty()) {
            NativeVideoAdView adView;
            if (view instanceof NativeVideoAdView) {
                adView = (NativeVideoAdView) view;
            } else {
                // A plain ViewGroup gets another NativeVideoAdView appended as its last child on
                // every successful bind.
                adView = new NativeVideoAdView(context, null, 0, 6, null);
                ((ViewGroup) view).addView(adView);
            }
            // Ads are taken in arrival order and removed from the list as they are bound.
            adView.bindAd(activity, loaded.remove(0));
            return true;
        }
        // A non-null manager means a load is still in flight, so further empty binds return false
        // without starting another.
        if (manager == null) {
            manager = new NativeAdManager(activity, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<GMNativeAd> ads) {
                    loaded.addAll(ads);
                    release();
                }

                @Override
                public void onAdLoadedFail(AdError adError) {
                    AdsLogger.logError(adError, "");
                    release();
                }
            });
            manager.loadWhenReady("", 1, 1);
        }
        // The result is false even when a load has just started, so the caller has to bind again
        // after ads arrive.
        return false;
    }

    public void release() {
        if (manager != null) {
            manager.release();
        }
        manager = null;
    }

    public static final class Companion {

        public AdViewBinder getInstance() {
            return instance;
        }
    }
}

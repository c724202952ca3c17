package com.app.ui.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.sdk.app.ads.manager.AdsDispatcher;
import app.coin.task.model.AdsPlacement;
import app.loader.Texts;
import androidx.core.util.Preconditions;

/**
 * Singleton facade for advertisement operations.
 *
 * <p>Delegates to {@link AdsDispatcher} for the actual ad loading/showing
 * logic.</p>
 */
public final class AdManager {

    /**
     * singleton instance, initialized eagerly.
     */
    public static final AdManager instance = new AdManager();

    /**
     * initiate ad loading via the ads manager.
     */
    public void loadAds() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    /**
     * show an ad for the given placement.
     *
     * @param activity  the hosting activity
     * @param placement the ad placement
     */
    public void showAd(Activity activity, AdsPlacement placement) {
        Preconditions.checkNotNull(placement, Texts.decode(""));
        AdsDispatcher.INSTANCE.showReward(activity, Texts.decode(""), true, placement);
    }

    /**
     * display a banner ad in the given container.
     *
     * @param container the host layout for the ad
     */
    public void showBanner(FrameLayout container) {
        AdsDispatcher.INSTANCE.showAd(Texts.decode(""), container, 0);
    }

    /**
     * show an ad either through the fallback path or the primary path.
     *
     * @param isFallback when true, uses the fallback path
     * @param activity   the hosting activity
     * @param placement  the ad placement
     */
    public void showAdWithFallback(boolean isFallback, Activity activity,
                                   AdsPlacement placement) {
        Preconditions.checkNotNull(placement, Texts.decode(""));
        if (isFallback) {
            AdsDispatcher.INSTANCE.showFullVideo(activity, Texts.decode(""), placement);
        } else {
            AdsDispatcher.INSTANCE.showReward(activity, Texts.decode(""), true, placement);
        }
    }
}

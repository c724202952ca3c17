package com.app.ui.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.advert.AdsManager;
import app.coin.task.model.AdsPlacement;
import app.loader.Texts;
import shared.support.util.Preconditions;

/**
 * Singleton facade for advertisement operations.
 *
 * <p>Delegates to {@link AdsManager} for the actual ad loading/showing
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
        AdsManager.getInstance().load();
    }

    /**
     * show an ad for the given placement.
     *
     * @param activity  the hosting activity
     * @param placement the ad placement
     */
    public void showAd(Activity activity, AdsPlacement placement) {
        Preconditions.checkNotNull(placement, Texts.decode(""));
        AdsManager.getInstance().show(activity, placement);
    }

    /**
     * display a banner ad in the given container.
     *
     * @param container the host layout for the ad
     */
    public void showBanner(FrameLayout container) {
        AdsManager.getInstance().showBanner(container, null);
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
            AdsManager.getInstance().showFallback(activity, placement);
        } else {
            AdsManager.getInstance().showPrimary(activity, placement);
        }
    }
}

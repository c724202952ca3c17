package app.core.app.ui;

import android.widget.FrameLayout;

import app.analytics.events2.ChannelRegistry;

/**
 * The wallet's watch-video ad: loaded and shown through the ads channel's video placement.
 */
public final class WalletVideoAd {

    public static final WalletVideoAd INSTANCE = new WalletVideoAd();

    private WalletVideoAd() {
    }

    public void loadAd() {
        ChannelRegistry.getAdsChannel().preloadVideo();
    }

    public void showAd(FrameLayout container) {
        ChannelRegistry.getAdsChannel().showVideo(container, null);
    }
}

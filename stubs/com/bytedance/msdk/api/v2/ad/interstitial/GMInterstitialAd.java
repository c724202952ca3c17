// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): an interstitial. Shown, it covers the
// activity as a solid coloured view and reports shown; a tap closes it and reports closed.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends PlaceholderAd {

    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        load(() -> {
            callback.onInterstitialLoad();
        }, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity host) {
        GMInterstitialAdListener l = listener;
        showFullScreen(host, colour("#00897B"), l == null ? null : l::onInterstitialShow, l == null ? null : l::onInterstitialClosed);
    }
}

// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a full-screen interstitial. Shown, it covers the
// activity as a solid coloured view and reports shown; a tap closes it and reports closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends PlaceholderAd {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void showAd(Activity host) {
        GMInterstitialFullAdListener l = listener;
        showFullScreen(host, colour("#3949AB"), l == null ? null : l::onInterstitialFullShow, l == null ? null : l::onInterstitialFullClosed);
    }
}

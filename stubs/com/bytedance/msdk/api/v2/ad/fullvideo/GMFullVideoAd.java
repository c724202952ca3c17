// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a full-screen video. Shown, it covers the
// activity as a solid coloured view and reports shown; a tap closes it and reports closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends PlaceholderAd {

    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void showFullAd(Activity host) {
        GMFullVideoAdListener l = listener;
        showFullScreen(host, colour("#8E24AA"), l == null ? null : l::onFullVideoAdShow, l == null ? null : l::onFullVideoAdClosed);
    }
}

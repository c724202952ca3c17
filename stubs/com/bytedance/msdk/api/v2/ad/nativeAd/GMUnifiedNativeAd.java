// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a native (feed) request; it loads as
// many placeholder native ads as the slot asks for.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends PlaceholderAd {

    public GMUnifiedNativeAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        load(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new GMNativeAd());
            }
            callback.onAdLoaded(ads);
        }, callback::onAdLoadedFail);
    }
}

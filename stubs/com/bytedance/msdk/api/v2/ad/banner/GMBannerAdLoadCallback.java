// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told how a banner load went.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {

    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}

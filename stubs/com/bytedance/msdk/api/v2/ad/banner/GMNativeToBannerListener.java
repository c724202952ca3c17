// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): lets the app draw a native ad as a
// banner; by default it draws none and the SDK's own banner view serves.
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public class GMNativeToBannerListener {

    public View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo) {
        return null;
    }
}

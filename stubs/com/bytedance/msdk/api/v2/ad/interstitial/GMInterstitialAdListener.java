// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told what happens to a shown interstitial.
package com.bytedance.msdk.api.v2.ad.interstitial;

public interface GMInterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialClosed();
}

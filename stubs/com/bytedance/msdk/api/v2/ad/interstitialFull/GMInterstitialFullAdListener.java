// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told what happens to a shown full-screen interstitial.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

public interface GMInterstitialFullAdListener {

    void onInterstitialFullShow();

    void onInterstitialFullClosed();
}

// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a banner. Loaded, its view is a
// solid blue strip; put in a container it reports shown, and a tap on it closes it (it leaves the
// container and reports closed).
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends PlaceholderAd {

    private GMBannerAdListener listener;
    private GMNativeToBannerListener nativeListener;

    public GMBannerAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** The banner's view, or null before it loaded. */
    public View getBannerView() {
        if (!ready || activity == null) {
            return null;
        }
        if (view == null) {
            View custom = nativeListener != null ? nativeListener.getGMBannerViewFromNativeAd(new GMNativeAdInfo()) : null;
            view = custom != null ? custom : solidView(activity, colour("#1E88E5"));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    shown = true;
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
        }
        return view;
    }
}

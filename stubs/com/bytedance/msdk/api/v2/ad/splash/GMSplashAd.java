// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a splash ad. Loaded and shown in a
// container, it is a solid orange view that reports shown; it dismisses itself after its
// SHOW_MILLIS, or at once when tapped (skipped), leaves the container and reports dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.PlaceholderAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends PlaceholderAd {

    public static final long SHOW_MILLIS = 3000L;

    private GMSplashAdListener listener;
    private boolean dismissed;

    public GMSplashAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** The second argument is the custom fallback network's info; the stand-in has none. */
    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        if (!ready || shown || container == null) {
            return;
        }
        shown = true;
        view = solidView(container.getContext(), colour("#FB8C00"));
        view.setOnClickListener(v -> {
            if (listener != null && !dismissed) {
                listener.onAdSkip();
            }
            dismiss(container);
        });
        container.addView(view);
        if (listener != null) {
            listener.onAdShow();
        }
        handler.postDelayed(() -> dismiss(container), SHOW_MILLIS);
    }

    /** Drops the ad: it reports nothing more. */
    @Override
    public void destroy() {
        dismissed = true;
        super.destroy();
    }

    private void dismiss(ViewGroup container) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        container.removeView(view);
        view = null;
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}

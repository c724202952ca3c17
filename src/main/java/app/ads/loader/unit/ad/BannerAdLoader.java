/*
 * Loads a banner ad through the mediation SDK for one slot, and waits for the SDK configuration
 * when it is not ready yet. requestLoad stores the slot id and then either loads at once or
 * registers configCallback; that callback's configLoad calls requestLoad again with the stored id.
 * loadBannerAd destroys any earlier banner, attaches the display and native-to-banner listeners,
 * builds the slot options and hands loadCallback to the SDK. release destroys the current banner,
 * clears its references and unregisters configCallback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import app.loader.Texts;

/**
 * 横幅广告
 */
public class BannerAdLoader {
    private static final String TAG = Texts.decode("") + BannerAdLoader.class.getSimpleName();
    public Activity activity; // activity for load ad.
    public GMBannerAd bannerAd; // banner ad

    /**
     * These listeners are used only in loadBannerAd: loadCallback goes to loadAd and reports the
     * load result, while the other two are set on each new banner.
     */
    public GMBannerAdLoadCallback loadCallback;
    public GMBannerAdListener adListener;
    public GMNativeToBannerListener nativeListener;
    /**
     * Kept so that configCallback can repeat the request with the same slot once configuration
     * arrives.
     */
    public String slotId; // ad slot id

    public BannerAdLoader(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener adListener, GMNativeToBannerListener nativeListener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
        this.nativeListener = nativeListener;
    }

    public GMBannerAd getBannerAd() {
        return bannerAd;
    }

    public void release() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        activity = null;
        bannerAd = null;
        loadCallback = null;
        adListener = null;

        // Unregistering here stops a later configuration event from reaching loadBannerAd, which
        // would dereference the activity that was just set to null.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public void requestLoad(String slotId) {
        this.slotId = slotId;
        // If the configuration is not loaded yet, no load is attempted; configCallback later calls
        // back into this method.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd(slotId);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadBannerAd(String slotId) {
        // Destroys the previous banner so that repeated loads keep only one live ad object.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        this.bannerAd = new GMBannerAd(activity, slotId);
        this.bannerAd.setAdBannerListener(adListener);
        this.bannerAd.setNativeToBannerListener(nativeListener);
        // Sets an ad logo box of 40 by 13 dp, converted to pixels and anchored at the top right,
        // which reaches the SDK through the GDT option builder.
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(UIUtils.dip2px(activity.getApplicationContext(), 40), UIUtils.dip2px(activity.getApplicationContext(), 13), Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption();
        builder.setNativeAdLogoParams(logoLayoutParams);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(320, 150)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .setGMAdSlotGDTOption(builder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setMuted(true)
                .build();
        this.bannerAd.loadAd(adSlot, this.loadCallback);
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Going through requestLoad checks configLoadSuccess again, so if the configuration is
            // still not reported as loaded, the callback is registered again instead of loading.
            requestLoad(slotId);
        }
    };
}

/*
 * Loads a full screen interstitial ad through the mediation SDK for one slot, and waits for the
 * SDK configuration when it is not ready. requestLoad records the slot id and then either calls
 * loadInterstitialAd directly or registers configCallback, whose configLoad loads with the
 * recorded id. loadInterstitialAd builds a new ad object with platform options, the OAID from
 * MiitHelper as the user id and one custom data pair, and passes loadCallback to the SDK. release
 * destroys the ad and unregisters configCallback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;

import app.loader.Texts;

/**
 * 插屏全屏广告
 */
public class InterstitialAdLoader {
    private static final String TAG = Texts.decode("");
    public Activity activity; // activity for load ad.
    public GMInterstitialFullAd interstitialAd; // interstitial full screen ad

    public GMInterstitialFullAdLoadCallback loadCallback;
    /**
     * configCallback reads this field, so it must be set before the callback fires; requestLoad
     * assigns it before registering.
     */
    public String slotId; // ad slot id

    public InterstitialAdLoader(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public GMInterstitialFullAd getInterstitialAd() {
        return interstitialAd;
    }

    public void requestLoad(String slotId) {
        this.slotId = slotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd(slotId);
        } else {
            // not callback yet, now register config load for callback
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void release() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        activity = null;
        loadCallback = null;
        // Unregistering stops a later configuration event from loading with the activity and
        // callback that were just cleared.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public final void loadInterstitialAd(String slotId) {
        interstitialAd = new GMInterstitialFullAd(activity, slotId);
        Map<String, String> hashMap = new HashMap<>();
        // The slot carries a single key/value pair of custom data.
        hashMap.put(Texts.decode(""), Texts.decode(""));
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(MiitHelper.getOAID())
                .setCustomData(hashMap)
                .setOrientation(2)
                .setBidNotify(true)
                .build();
        interstitialAd.loadAd(adSlot, loadCallback);
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Unlike the banner loader, this path loads directly and does not check
            // configLoadSuccess again.
            loadInterstitialAd(slotId);
        }
    };
}

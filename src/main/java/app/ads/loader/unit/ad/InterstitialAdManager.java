/*
 * Loads an interstitial ad through the mediation SDK, and waits for the SDK's config if it has not
 * finished loading. loadWhenReady saves the code ID, then either calls loadInterstitialAd directly
 * or registers configCallback. That callback later reads the saved code ID and performs the same
 * load. release destroys any loaded ad, clears the activity and callback references and
 * unregisters the config callback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import app.loader.Texts;

public class InterstitialAdManager {

    private static final String TAG = Texts.decode("") + InterstitialAdManager.class.getSimpleName();
    public GMInterstitialAd interstitialAd;
    public Activity activity;
    public GMInterstitialAdLoadCallback loadCallback;
    /**
     * loadWhenReady saves this so that the deferred config callback can load the same slot.
     */
    public String codeId;
    // Starts the pending load once the mediation config has arrived
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            InterstitialAdManager manager = InterstitialAdManager.this;
            startLoad(manager, getCodeId(manager));
        }
    };

    public InterstitialAdManager(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public static String getCodeId(InterstitialAdManager manager) {
        return manager.codeId;
    }

    public static void startLoad(InterstitialAdManager manager, String codeId) {
        manager.loadInterstitialAd(codeId);
    }

    public GMInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final void loadInterstitialAd(String codeId) {
        // Replaces any previously held ad object; the load result is reported to loadCallback, not
        // returned.
        interstitialAd = new GMInterstitialAd(activity, codeId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setBidNotify(true)
                .build();
        interstitialAd.loadAd(adSlot, loadCallback);
    }

    public void release() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        activity = null;
        loadCallback = null;
        // This is called whether or not the callback was ever registered.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public void loadWhenReady(String codeId) {
        // Stored before checking the config state, because the callback path has no other source
        // for the code ID.
        this.codeId = codeId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd(codeId);

        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}

/*
 * Loads a rewarded video ad through the mediation SDK for a slot and a screen orientation, and
 * postpones the load until the SDK configuration is ready. requestLoad stores both values and then
 * loads immediately or registers configCallback, which replays loadRewardAd with the stored
 * values. loadRewardAd creates a fresh ad object, fills a custom data map, sets muted playback,
 * platform options and the OAID as the user id, and passes loadCallback to the SDK. release
 * destroys the ad and unregisters configCallback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;

import app.loader.Texts;

/**
 * 激励视频广告
 */
public class RewardVideoAdLoader {
    private static final String TAG = Texts.decode("");
    public Activity activity; // activity for load ad.
    public GMRewardAd rewardAd; // reward ad

    public GMRewardedAdLoadCallback loadCallback;
    public String slotId; // ad slot id
    /**
     * Stored together with slotId because the deferred load in configCallback needs both values.
     */
    public int orientation;

    public RewardVideoAdLoader(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public GMRewardAd getRewardAd() {
        return rewardAd;
    }

    public void requestLoad(String slotId, int orientation) {
        // Both fields are assigned before the configuration check, so the callback path uses the
        // same arguments as a direct load.
        this.orientation = orientation;
        this.slotId = slotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardAd(slotId, orientation);
        } else {
            // not callback yet, now register config load for callback
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void release() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }

        activity = null;
        loadCallback = null;

        // Without this, a configuration event after release would start a load with the cleared
        // activity and callback.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public final void loadRewardAd(String slotId, int orientation) {
        rewardAd = new GMRewardAd(activity, slotId);
        Map<String, String> hashMap = new HashMap<>();
        // There are seven put calls, so the map ends with up to seven entries; it holds fewer if
        // any keys are equal, because a later put replaces the earlier value.
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        hashMap.put(Texts.decode(""), Texts.decode(""));
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(hashMap)
                .setUserID(MiitHelper.getOAID())
                .setUseSurfaceView(false)
                .setOrientation(orientation)
                .setBidNotify(true)
                .build();
        // rewardAd is assigned before this call, so getRewardAd returns the ad object even while
        // the load is still pending.
        rewardAd.loadAd(adSlot, loadCallback);
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadRewardAd(slotId, orientation);
        }
    };
}

/*
 * Loads a full-screen video ad through the mediation SDK, and waits for the SDK's config when it
 * has not finished loading. loadWhenReady stores the code ID and orientation first. It then either
 * loads at once or registers configCallback, whose configLoad reads those stored fields back
 * through the static accessors and calls loadFullVideoAd. Load results go to the callback given at
 * construction. release destroys the ad, drops the activity and callback references and
 * unregisters the config callback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.HashMap;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;

import app.loader.Texts;

public class FullVideoAdManager {
    private static final String TAG = Texts.decode("") + FullVideoAdManager.class.getSimpleName();
    /**
     * Holds the most recent ad created by loadFullVideoAd; it stays null until the first load.
     */
    public GMFullVideoAd fullVideoAd;
    public Activity activity;
    public GMFullVideoAdLoadCallback loadCallback;
    /**
     * orientation and codeId are written by loadWhenReady so that the deferred config callback can
     * replay the same request.
     */
    public int orientation;
    public String codeId;
    // Starts the pending load once the mediation config has arrived
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            FullVideoAdManager manager = FullVideoAdManager.this;
            startLoad(manager, getCodeId(manager), getOrientation(FullVideoAdManager.this));
        }
    };

    public FullVideoAdManager(Activity activity, GMFullVideoAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public static int getOrientation(FullVideoAdManager manager) {
        return manager.orientation;
    }

    public static String getCodeId(FullVideoAdManager manager) {
        return manager.codeId;
    }

    public static void startLoad(FullVideoAdManager manager, String codeId, int orientation) {
        manager.loadFullVideoAd(codeId, orientation);
    }
    
    public GMFullVideoAd getFullVideoAd() {
        return fullVideoAd;
    }

    public void loadWhenReady(String codeId, int orientation) {
        // These fields must be set before the branch, because the registered callback reads them
        // later instead of receiving them as arguments.
        this.orientation = orientation;
        this.codeId = codeId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadFullVideoAd(codeId, orientation);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void release() {
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
        activity = null;
        loadCallback = null;
        // This runs even when loadWhenReady took the immediate path and never registered the
        // callback.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public final void loadFullVideoAd(String codeId, int orientation) {
        // Each call builds a fresh ad object and overwrites the field, so getFullVideoAd returns
        // the latest one.
        fullVideoAd = new GMFullVideoAd(activity, codeId);
        Map<String, String> map = new HashMap<>();
        map.put(Texts.decode(""),
                Texts.decode(""));
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(MiitHelper.getOAID())
                .setOrientation(orientation)
                .setCustomData(map)
                .setBidNotify(true)
                .build();
        fullVideoAd.loadAd(adSlot, loadCallback);
    }
}

/*
 * Loads a splash ad through the mediation SDK, and waits for the SDK's config when it is not ready
 * yet. loadWhenReady records the code ID and logs an analytics event for whichever path it takes.
 * It then either loads immediately or registers configCallback, which logs again and loads with
 * the stored code ID. loadSplashAd attaches the listener and load callback given at construction.
 * release destroys the ad, nulls all three references and unregisters the callback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.loader.Texts;
import app.analytics.events2.EventsKt;

public class SplashAdLoader {
    private static final String TAG = Texts.decode("") + SplashAdLoader.class.getSimpleName();
    public GMSplashAd splashAd;
    public Activity activity;
    public GMSplashAdListener adListener;
    public GMSplashAdLoadCallback loadCallback;
    public String codeId;
    /**
     * Fixed at construction and passed to setForceLoadBottom on every request.
     */
    public boolean forceLoadBottom = false;
    
    // Starts the pending load once the mediation config has arrived
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            EventsKt.logTextEvent(Texts.decode(""),
                    Texts.decode(""));
            SplashAdLoader task = SplashAdLoader.this;
            startLoad(task, getCodeId(task));
        }
    };

    public SplashAdLoader(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback loadCallback, GMSplashAdListener adListener) {
        this.activity = activity;
        this.forceLoadBottom = forceLoadBottom;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
    }

    public static String getCodeId(SplashAdLoader task) {
        return task.codeId;
    }

    public static void startLoad(SplashAdLoader task, String codeId) {
        task.loadSplashAd(codeId);
    }
    
    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void loadWhenReady(String codeId) {
        // Stored first because the config callback reads it when it fires later.
        this.codeId = codeId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            EventsKt.logTextEvent(Texts.decode(""),
                    Texts.decode(""));
            loadSplashAd(codeId);
        } else {
            EventsKt.logTextEvent(Texts.decode(""),
                    Texts.decode(""));
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void release() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        activity = null;
        loadCallback = null;
        adListener = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public final void loadSplashAd(String codeId) {
        splashAd = new GMSplashAd(activity, codeId);
        // The listener is attached before loadAd so that it is already set when this ad starts
        // reporting events.
        splashAd.setAdSplashListener(adListener);
 
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setTimeOut(15000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setForceLoadBottom(forceLoadBottom)
                .setBidNotify(true)
                .setSplashShakeButton(true)
                .setSplashPreLoad(true)
                .build();
        // Load results go to loadCallback; the middle argument is passed as null.
        splashAd.loadAd(adSlot, null, loadCallback);

    }
}

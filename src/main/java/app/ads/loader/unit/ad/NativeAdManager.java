/*
 * Loads native feed ads through the mediation SDK once its config is ready. loadWhenReady stores
 * the code ID, ad count and style type, then either loads directly or registers configCallback.
 * That callback reads the three fields back through the static accessors and calls loadNativeAd
 * with them. loadNativeAd sizes a logo layout and the image from the activity's screen, and
 * results go to loadCallback. release destroys the ad, clears references and unregisters the
 * callback.
 */
package app.ads.loader.unit.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import app.loader.Texts;

public class NativeAdManager {

    private static final String TAG = Texts.decode("") + NativeAdManager.class.getSimpleName();
    public GMUnifiedNativeAd nativeAd;
    public Activity activity;
    public GMNativeAdLoadCallback loadCallback;
    public String codeId;
    /**
     * Number of ads requested in one load, passed to setAdCount.
     */
    public int adCount;
    /**
     * Style value passed through unchanged to setAdStyleType.
     */
    public int adStyleType;

    // Starts the pending load once the mediation config has arrived
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            NativeAdManager manager = NativeAdManager.this;
            startLoad(manager, getCodeId(manager),
                    getAdCount(NativeAdManager.this), getAdStyleType(NativeAdManager.this));
        }
    };

    public NativeAdManager(Activity activity, GMNativeAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public static int getAdStyleType(NativeAdManager manager) {
        return manager.adStyleType;
    }

    public static int getAdCount(NativeAdManager manager) {
        return manager.adCount;
    }

    public static String getCodeId(NativeAdManager manager) {
        return manager.codeId;
    }

    public static void startLoad(NativeAdManager manager, String codeId, int adCount, int adStyleType) {
        manager.loadNativeAd(codeId, adCount, adStyleType);
    }

    public void loadWhenReady(String codeId, int adCount, int adStyleType) {
        this.codeId = codeId;
        this.adCount = adCount;
        // All three values are stored before the config check so that the deferred callback
        // replays the same request.
        this.adStyleType = adStyleType;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadNativeAd(codeId, adCount, adStyleType);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void release() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        activity = null;
        loadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public final void loadNativeAd(String codeId, int adCount, int adStyleType) {

        // Needs a non-null activity; its application context is also used below for the
        // dp-to-pixel conversion and the screen width.
        nativeAd = new GMUnifiedNativeAd(activity, codeId);
        //自定义logo位置布局参数（53 = Gravity.TOP | Gravity.RIGHT）
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                UIUtils.dip2px(activity.getApplicationContext(), 40.0F), UIUtils.dip2px(activity.getApplicationContext(), 13.0F), 53);

        // The logo layout params reach only the GDT option builder; the other platform options
        // keep the defaults from GMAdOptionUtil.
        GMAdSlotGDTOption.Builder gdtBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(mLayoutParams);

        GMAdSlotNative adSlot;
        adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(adStyleType)//信息流广告的样式
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 80, 0)
                .setAdCount(adCount) //请求广告数量
                .setBidNotify(true)
                .build();
        // Results, including the loaded ads, arrive through loadCallback rather than a return
        // value.
        nativeAd.loadAd(adSlot, loadCallback);
    }

}

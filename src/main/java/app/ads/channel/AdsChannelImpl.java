package app.ads.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.ads.IAdsChannel;

import androidx.core.util.Preconditions;

import app.loader.Texts;
import app.ad.sdk.ResourceIds;
import app.ad.sdk.AdSdkManager;
import app.ad.nativevideo.NativeVideoAdView;
import app.sdk.app.ads.manager.AdsDispatcher;
import app.sdk.app.ads.view.ads.AdViewBinder;
import app.coin.task.model.AdsPlacement;

// Every placement is addressed by its decoded key; the two trailing arguments of the
// *WithDefaults calls are the default-argument mask and its unused marker.
@Route(path = "/ads/AdsChannel")
public final class AdsChannelImpl implements IAdsChannel {

    @Override
    public void init(Context context) {
    }

    @Override
    public void preloadStartup() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadSplash() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showSplash(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showSplash(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showInterstitial() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 1, 2, null);
    }

    @Override
    public void preloadInterstitial() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showInterstitial(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showInterstitial(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadReward() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showReward(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void preloadBanner() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showBanner(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showFullScreen() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void showFullScreen(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, true, 0, adsPlacement, 36, null);
    }

    @Override
    public void showFullScreen(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadFeed() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public boolean isSplashReady() {
        return AdsDispatcher.INSTANCE.isReady(Texts.decode(""));
    }

    @Override
    public void preloadPopup() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showExit() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadSign() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadTask() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadLottery() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showLottery(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showLottery(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, true, 0, adsPlacement, 32, null);
    }

    @Override
    public void preloadWheel() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showWheel(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showWheel(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showWithdraw(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showWithdraw(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showCoin() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadDoubleReward() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showDoubleReward(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, true, 0, adsPlacement, 36, null);
    }

    @Override
    public void showDoubleReward(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadBubble() {
        AdSdkManager.instance.prepare();
    }

    @Override
    public void showBubble(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showBubble(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public boolean isRewardReady() {
        return AdsDispatcher.INSTANCE.isReady(Texts.decode(""));
    }

    @Override
    public void showChest() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void showCard() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadVideo() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showVideo(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showVideo(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, true, 0, adsPlacement, 32, null);
    }

    @Override
    public void preloadNews() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showNews(int type) {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, type, 2, null);
    }

    @Override
    public void showNews(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showNews(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public View createExpressView(Context context) {
        if (context == null) {
            return null;
        }
        return LayoutInflater.from(context).inflate(ResourceIds.adLayout, null);
    }

    @Override
    public void showRewardVideo(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showRewardVideo(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showGame() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadRewardVideo() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadHome() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadMine() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadWelfare() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadTreasure() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showClock() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadFloat() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadIcon() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadInline() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showInline(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showInline(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showBottom() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void showResult(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showResult(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadAll() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showExpressAd(int adsType, ViewGroup group, int resourceIds) {
        String key;
        switch (adsType) {
            case 0:
                key = Texts.decode("");
                break;
            case 2:
                key = Texts.decode("");
                break;
            case 3:
                key = Texts.decode("");
                break;
            default:
                key = Texts.decode("");
                break;
        }
        AdsDispatcher.INSTANCE.showAd(key, group, resourceIds);
    }

    @Override
    public void showExpressAd(int adsType, boolean isFullScreenView, ViewGroup group, int resourceIds, AdsPlacement adsPlacement) {
        String key;
        switch (adsType) {
            case 0:
                key = Texts.decode("");
                break;
            case 2:
                key = Texts.decode("");
                break;
            case 3:
                key = Texts.decode("");
                break;
            default:
                key = Texts.decode("");
                break;
        }
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, key, group, false, isFullScreenView, resourceIds, adsPlacement, 8, null);
    }

    @Override
    public void showExpressAd(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showExpressAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void registerClass(Class<?> cls) {
        Preconditions.checkNotNull(cls, Texts.decode(""));
        AdSdkManager.instance.initSdk();
        AdsDispatcher.INSTANCE.registerClass(cls);
    }

    @Override
    public boolean isExpressReady(Activity activity, View view) {
        return AdViewBinder.Companion.getInstance().bind(activity, view);
    }

    @Override
    public boolean isExpressReady(Context context, Activity activity, View view) {
        return AdViewBinder.Companion.getInstance().bind(context, activity, view);
    }

    @Override
    public void preloadExpress() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showAdDefault() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadUnlock() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void updatePrivacy() {
        AdSdkManager.instance.updatePrivacyConfig();
    }

    @Override
    public void showDrawAd(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showDrawAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, true, 0, adsPlacement, 32, null);
    }

    @Override
    public void preloadTemplateAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showTemplateAd(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showTemplateAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadStep() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadCheckIn() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadGuide() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadTop() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showNotice() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void showSpeedUp() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadMessage() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showMessage(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showMessage(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadNativeAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showNativeAd(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, true, 0, adsPlacement, 36, null);
    }

    @Override
    public void showNativeAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void preloadEnergy() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showBox() {
        AdsDispatcher.requestWithDefaults(AdsDispatcher.INSTANCE, Texts.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadWater() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadSleep() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void preloadRun() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showDialog(Activity activity, AdsPlacement adsPlacement) {
        AdsDispatcher.showAdWithDefaults(AdsDispatcher.INSTANCE, activity, Texts.decode(""), null, true, false, 0, adsPlacement, 52, null);
    }

    @Override
    public void showDialog(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    // What the dialogs that show ads ask for.
    @Override
    public void destroy() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void release() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void clearCache() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void stopRequests() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void releaseResources() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void clearRewardAd() {
        AdsDispatcher.INSTANCE.releaseAll();
    }

    @Override
    public void clearAdViews() {
        AdViewBinder.Companion.getInstance().release();
    }

    @Override
    public void clearBanner() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    @Override
    public void onDialogDismiss() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    @Override
    public void onDismissed() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    @Override
    public void hideSignInAd() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    @Override
    public void hideDailySignInAd() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    @Override
    public void hideDefaultAd() {
        AdsDispatcher.INSTANCE.hide(Texts.decode(""));
    }

    // After an ad is done, the next one is loaded ahead.
    @Override
    public void reload() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void onAdClosed() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void onClosed() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void finishAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void markComplete() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadNewComerAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadWalletRedPackageAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadWithdrawEarnAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadSevenDayRewardAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadPhraseRpgAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void loadChargeResultAd() {
        AdsDispatcher.INSTANCE.loadAd(Texts.decode(""));
    }

    @Override
    public void showSignInAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showDailySignInAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showDefaultAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showNewComerAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showPunchAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showWalletRedPackageAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showHomePopAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showSevenDayRewardAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showPhraseRpgAd(ViewGroup group, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = group != null ? group.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), group, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void loadBanner(FrameLayout container, AdsPlacement adsPlacement) {
        AdsDispatcher dispatcher = AdsDispatcher.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdsDispatcher.showAdWithDefaults(dispatcher, activity, Texts.decode(""), container, true, false, 0, adsPlacement, 48, null);
    }

    @Override
    public void showRewardAd(Activity activity, AdsPlacement adsPlacement) {
        showReward(activity, adsPlacement);
    }

    @Override
    public boolean isRewardAdReady() {
        return isRewardReady();
    }

    @Override
    public View createAdView(Context context) {
        return createExpressView(context);
    }

    /** Shows the ad view over the activity, with a native ad in it once one is loaded. */
    @Override
    public void attachAdView(Context context, Activity activity, View view) {
        if (view == null || activity == null) {
            return;
        }
        if (view.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }
        isExpressReady(context, activity, view);
    }

    @Override
    public void detachAdView(Activity activity, View view) {
        detachAd(activity, view);
    }

    @Override
    public void detachAd(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof NativeVideoAdView) {
                    ((NativeVideoAdView) group.getChildAt(i)).onDestroy();
                }
            }
        }
    }
}

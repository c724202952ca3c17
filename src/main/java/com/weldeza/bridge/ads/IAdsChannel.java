/*
 * Declares an ad service that, as an ARouter IProvider, is looked up by callers and must also
 * implement the provider's init(Context). Preload methods take no arguments. Most show methods
 * come in pairs: one takes an Activity, the other a ViewGroup, and both take an AdsPlacement. Only
 * seven methods return a value: five boolean readiness checks and two View factories. Everything
 * else is void, so callers get no result back from a show, load or clear call.
 */
package com.weldeza.bridge.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.coin.task.model.AdsPlacement;

/**
 * Ads channel: preloads and shows the ads of each placement.
 */
public interface IAdsChannel extends IProvider {
    /**
     * Startup and splash preloads take no arguments, so any context or ad slot they need must come
     * from the implementation itself.
     */
    void preloadStartup();

    void preloadSplash();

    /**
     * Activity form of the splash pair; the next method takes a container ViewGroup instead, and
     * both carry the same AdsPlacement.
     */
    void showSplash(Activity activity, AdsPlacement adsPlacement);

    void showSplash(ViewGroup group, AdsPlacement adsPlacement);

    /**
     * No-argument overload beside the Activity and ViewGroup forms below; placement and host are
     * left to the implementation.
     */
    void showInterstitial();

    void preloadInterstitial();

    void showInterstitial(Activity activity, AdsPlacement adsPlacement);

    void showInterstitial(ViewGroup group, AdsPlacement adsPlacement);

    void preloadReward();

    void showReward(Activity activity, AdsPlacement adsPlacement);

    void preloadBanner();

    void showBanner(Activity activity, AdsPlacement adsPlacement);

    void showFullScreen();

    void showFullScreen(Activity activity, AdsPlacement adsPlacement);

    void showFullScreen(ViewGroup group, AdsPlacement adsPlacement);

    void preloadFeed();

    /**
     * Boolean readiness check for the splash; nothing in the interface forces callers to check it
     * before showSplash.
     */
    boolean isSplashReady();

    void preloadPopup();

    void showExit();

    void preloadSign();

    void preloadTask();

    void preloadLottery();

    void showLottery(Activity activity, AdsPlacement adsPlacement);

    void showLottery(ViewGroup group, AdsPlacement adsPlacement);

    void preloadWheel();

    void showWheel(Activity activity, AdsPlacement adsPlacement);

    void showWheel(ViewGroup group, AdsPlacement adsPlacement);

    void showWithdraw(Activity activity, AdsPlacement adsPlacement);

    void showWithdraw(ViewGroup group, AdsPlacement adsPlacement);

    void showCoin();

    void preloadDoubleReward();

    void showDoubleReward(Activity activity, AdsPlacement adsPlacement);

    void showDoubleReward(ViewGroup group, AdsPlacement adsPlacement);

    void preloadBubble();

    void showBubble(Activity activity, AdsPlacement adsPlacement);

    void showBubble(ViewGroup group, AdsPlacement adsPlacement);

    boolean isRewardReady();

    void showChest();

    void showCard();

    void preloadVideo();

    void showVideo(Activity activity, AdsPlacement adsPlacement);

    void showVideo(ViewGroup group, AdsPlacement adsPlacement);

    void preloadNews();

    /**
     * Takes a bare int type instead of an AdsPlacement, unlike the two showNews overloads after
     * it.
     */
    void showNews(int type);

    void showNews(Activity activity, AdsPlacement adsPlacement);

    void showNews(ViewGroup group, AdsPlacement adsPlacement);

    /**
     * One of the two factory methods that return a View, the other being createAdView; neither
     * takes a placement.
     */
    View createExpressView(Context context);

    void showRewardVideo(Activity activity, AdsPlacement adsPlacement);

    void showRewardVideo(ViewGroup group, AdsPlacement adsPlacement);

    void showGame();

    void preloadRewardVideo();

    void preloadHome();

    void preloadMine();

    void preloadWelfare();

    void preloadTreasure();

    void showClock();

    void preloadFloat();

    void preloadIcon();

    void preloadInline();

    void showInline(Activity activity, AdsPlacement adsPlacement);

    void showInline(ViewGroup group, AdsPlacement adsPlacement);

    void showBottom();

    void showResult(Activity activity, AdsPlacement adsPlacement);

    void showResult(ViewGroup group, AdsPlacement adsPlacement);

    void preloadAll();

    /**
     * The lowest-level show: an int ad type, a container and an int resource id; the next overload
     * adds a full-screen flag and an AdsPlacement.
     */
    void showExpressAd(int adsType, ViewGroup group, int resourceIds);

    void showExpressAd(int adsType, boolean isFullScreenView, ViewGroup group, int resourceIds, AdsPlacement adsPlacement);

    void showExpressAd(Activity activity, AdsPlacement adsPlacement);

    void showExpressAd(ViewGroup group, AdsPlacement adsPlacement);

    /**
     * Accepts any Class object; the interface sets no limit on which classes or how many are
     * registered.
     */
    void registerClass(Class<?> cls);

    /**
     * Readiness checks for an express ad tied to a View; the second overload adds a Context ahead
     * of the Activity.
     */
    boolean isExpressReady(Activity activity, View view);

    boolean isExpressReady(Context context, Activity activity, View view);

    void preloadExpress();

    void showAdDefault();

    void preloadUnlock();

    /**
     * Takes no argument, so the privacy state it applies has to be read by the implementation
     * itself.
     */
    void updatePrivacy();

    void showDrawAd(Activity activity, AdsPlacement adsPlacement);

    void showDrawAd(ViewGroup group, AdsPlacement adsPlacement);

    void preloadTemplateAd();

    void showTemplateAd(Activity activity, AdsPlacement adsPlacement);

    void showTemplateAd(ViewGroup group, AdsPlacement adsPlacement);

    void preloadStep();

    void preloadCheckIn();

    void preloadGuide();

    void preloadTop();

    void showNotice();

    void showSpeedUp();

    void preloadMessage();

    void showMessage(Activity activity, AdsPlacement adsPlacement);

    void showMessage(ViewGroup group, AdsPlacement adsPlacement);

    void preloadNativeAd();

    void showNativeAd(Activity activity, AdsPlacement adsPlacement);

    void showNativeAd(ViewGroup group, AdsPlacement adsPlacement);

    void preloadEnergy();

    void showBox();

    void preloadWater();

    void preloadSleep();

    void preloadRun();

    void showDialog(Activity activity, AdsPlacement adsPlacement);

    void showDialog(ViewGroup group, AdsPlacement adsPlacement);

    // Called by the dialogs that show ads, with no counterpart above.
    void destroy();

    /**
     * From here to clearRewardAd every method is void and takes no arguments, except detachAd,
     * which takes the Activity and View involved.
     */
    void reload();

    void release();

    void clearCache();

    void onAdClosed();

    void onDialogDismiss();

    void onDismissed();

    void onClosed();

    void finishAd();

    void markComplete();

    void stopRequests();

    void releaseResources();

    void detachAd(Activity activity, View view);

    void clearBanner();

    void clearAdViews();

    void clearRewardAd();

    /**
     * From here to showPhraseRpgAd each show method takes only a ViewGroup and a placement, with
     * no Activity overload.
     */
    void showSignInAd(ViewGroup group, AdsPlacement adsPlacement);

    void showDailySignInAd(ViewGroup group, AdsPlacement adsPlacement);

    void showDefaultAd(ViewGroup group, AdsPlacement adsPlacement);

    void showNewComerAd(ViewGroup group, AdsPlacement adsPlacement);

    void showPunchAd(ViewGroup group, AdsPlacement adsPlacement);

    void showWalletRedPackageAd(ViewGroup group, AdsPlacement adsPlacement);

    void showHomePopAd(ViewGroup group, AdsPlacement adsPlacement);

    void showSevenDayRewardAd(ViewGroup group, AdsPlacement adsPlacement);

    void showPhraseRpgAd(ViewGroup group, AdsPlacement adsPlacement);

    /**
     * The three hide methods and the six load methods after them take no arguments at all.
     */
    void hideSignInAd();

    void hideDailySignInAd();

    void hideDefaultAd();

    void loadNewComerAd();

    void loadWalletRedPackageAd();

    void loadWithdrawEarnAd();

    void loadSevenDayRewardAd();

    void loadPhraseRpgAd();

    void loadChargeResultAd();

    // Called by the countdown ad dialog.
    View createAdView(Context context);

    /**
     * Takes a Context as well as the Activity and View; detachAdView below takes only the Activity
     * and View.
     */
    void attachAdView(Context context, Activity activity, View view);

    void detachAdView(Activity activity, View view);

    /**
     * Has only the Activity form; isRewardAdReady is a boolean separate from isRewardReady above.
     */
    void showRewardAd(Activity activity, AdsPlacement adsPlacement);

    boolean isRewardAdReady();

    /**
     * The only method that needs a FrameLayout rather than a general ViewGroup as its container.
     */
    void loadBanner(FrameLayout container, AdsPlacement adsPlacement);
}

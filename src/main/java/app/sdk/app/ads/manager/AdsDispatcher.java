package app.sdk.app.ads.manager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import ads.ui.base.BannerAdManager;
import app.ads.loader.unit.ad.FullVideoAdManager;
import app.ads.loader.unit.ad.InterstitialAdLoader;
import app.ads.loader.unit.ad.InterstitialAdManager;
import app.ads.loader.unit.ad.RewardVideoAdLoader;
import app.coin.task.model.AdsPlacement;
import app.util.activity.ActivityStack;
import common.support.log.AdsLogger;

/**
 * Loads and shows the ads of each placement key through the ad loaders. A placement shown in a
 * container gets a banner there; one shown over an activity gets a reward video (or a full-screen
 * video when asked for full screen), preloaded by loadAd when it can be. A reward reaches the
 * placement as slotZero(eCPM, slot id), and its closing as onAdClosed().
 */
public final class AdsDispatcher {

    public static final AdsDispatcher INSTANCE = new AdsDispatcher();

    /** The reward videos loaded ahead, by placement key. */
    public final Map<String, RewardVideoAdLoader> rewardAds = new HashMap<>();
    /** The banners shown, by placement key. */
    public final Map<String, BannerAdManager> banners = new HashMap<>();
    /** The page the ads are shown for, once registered. */
    public Class<?> registeredClass;

    public void registerClass(Class<?> cls) {
        registeredClass = cls;
    }

    /** Loads the key's reward video ahead, over the top activity. */
    public void loadAd(String key) {
        Activity activity = topActivity();
        RewardVideoAdLoader loader = rewardAds.get(key);
        if (activity == null || loader != null && loader.getRewardAd() != null && loader.getRewardAd().isReady()) {
            return;
        }
        if (loader != null) {
            loader.release();
        }
        loader = new RewardVideoAdLoader(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                AdsLogger.logError(adError, key);
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
        rewardAds.put(key, loader);
        loader.requestLoad(key, 1);
    }

    public boolean isReady(String key) {
        RewardVideoAdLoader loader = rewardAds.get(key);
        GMRewardAd ad = loader == null ? null : loader.getRewardAd();
        return ad != null && ad.isReady();
    }

    /** Shows the key's banner in the container; a layout id other than 0 is inflated in it first. */
    public void showAd(String key, ViewGroup group, int layoutId) {
        if (layoutId != 0) {
            group.removeAllViews();
            group = (ViewGroup) LayoutInflater.from(group.getContext()).inflate(layoutId, group, true);
        }
        Activity activity = group.getContext() instanceof Activity ? (Activity) group.getContext() : topActivity();
        showAd(activity, key, group, true, false, 0, null);
    }

    public void showAd(Activity activity, String key, ViewGroup group, boolean loadWhenMissing, boolean fullScreen,
            int layoutId, AdsPlacement placement) {
        if (group != null) {
            showBanner(activity, key, group, layoutId, placement);
        } else if (fullScreen) {
            showFullVideo(activity, key, placement);
        } else {
            showReward(activity, key, loadWhenMissing, placement);
        }
    }

    // Kotlin default-argument form: bit 2 of mask takes no container, bit 3 loads when missing,
    // bit 4 not full screen, bit 5 no layout.
    public static void showAdWithDefaults(AdsDispatcher dispatcher, Activity activity, String key, ViewGroup group,
            boolean loadWhenMissing, boolean fullScreen, int layoutId, AdsPlacement placement, int mask, Object marker) {
        dispatcher.showAd(activity, key, (mask & 4) != 0 ? null : group, (mask & 8) != 0 || loadWhenMissing,
                (mask & 16) == 0 && fullScreen, (mask & 32) != 0 ? 0 : layoutId, placement);
    }

    /** An ad that needs no caller: type 1 an interstitial, else a full-screen interstitial, over the top activity. */
    public void request(String key, Object extra, int type) {
        Activity activity = topActivity();
        if (activity == null) {
            return;
        }
        if (type == 1) {
            InterstitialAdManager[] holder = new InterstitialAdManager[1];
            holder[0] = new InterstitialAdManager(activity, new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    AdsLogger.logError(adError, key);
                }

                @Override
                public void onInterstitialLoad() {
                    holder[0].getInterstitialAd().showAd(activity);
                }
            });
            holder[0].loadWhenReady(key);
        } else {
            InterstitialAdLoader[] holder = new InterstitialAdLoader[1];
            holder[0] = new InterstitialAdLoader(activity, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(AdError adError) {
                    AdsLogger.logError(adError, key);
                }

                @Override
                public void onInterstitialFullAdLoad() {
                    holder[0].getInterstitialAd().showAd(activity);
                }

                @Override
                public void onInterstitialFullCached() {
                }
            });
            holder[0].requestLoad(key);
        }
    }

    // Kotlin default-argument form: bit 1 of mask takes no extra, bit 2 type 0.
    public static void requestWithDefaults(AdsDispatcher dispatcher, String key, Object extra, int type, int mask, Object marker) {
        dispatcher.request(key, (mask & 2) != 0 ? null : extra, (mask & 4) != 0 ? 0 : type);
    }

    /** Takes the key's banner out of its container. */
    public void hide(String key) {
        BannerAdManager banner = banners.remove(key);
        if (banner != null) {
            banner.release();
        }
    }

    /** Drops every ad held: the banners and the reward videos loaded ahead. */
    public void releaseAll() {
        for (String key : banners.keySet().toArray(new String[0])) {
            hide(key);
        }
        releaseRewards();
    }

    /** Drops the reward videos loaded ahead. */
    public void releaseRewards() {
        for (RewardVideoAdLoader loader : rewardAds.values()) {
            loader.release();
        }
        rewardAds.clear();
    }

    public void showBanner(Activity activity, String key, ViewGroup group, int layoutId, AdsPlacement placement) {
        hide(key);
        BannerAdManager banner = new BannerAdManager();
        banner.setActivity(activity).setContainer(group).setOne(key).setFour(layoutId).setCallback(placement);
        banners.put(key, banner);
        banner.loadBanner();
    }

    public void showReward(Activity activity, String key, boolean loadWhenMissing, AdsPlacement placement) {
        if (activity == null) {
            return;
        }
        RewardVideoAdLoader loader = rewardAds.remove(key);
        if (loader != null && loader.getRewardAd() != null && loader.getRewardAd().isReady()) {
            play(activity, loader, placement);
            return;
        }
        if (loader != null) {
            loader.release();
        }
        if (!loadWhenMissing) {
            return;
        }
        RewardVideoAdLoader[] holder = new RewardVideoAdLoader[1];
        holder[0] = new RewardVideoAdLoader(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                AdsLogger.logError(adError, key);
                holder[0].release();
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                play(activity, holder[0], placement);
            }
        });
        holder[0].requestLoad(key, 1);
    }

    private void play(Activity activity, RewardVideoAdLoader loader, AdsPlacement placement) {
        GMRewardAd ad = loader.getRewardAd();
        ad.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (placement != null && rewardItem.rewardVerify()) {
                    placement.slotZero(ecpm == null ? null : ecpm.getPreEcpm(), ecpm == null ? null : ecpm.getAdNetworkRitId());
                }
            }

            @Override
            public void onRewardedAdClosed() {
                loader.release();
                if (placement != null) {
                    placement.onAdClosed();
                }
            }
        });
        ad.showRewardAd(activity);
    }

    public void showFullVideo(Activity activity, String key, AdsPlacement placement) {
        if (activity == null) {
            return;
        }
        FullVideoAdManager[] holder = new FullVideoAdManager[1];
        holder[0] = new FullVideoAdManager(activity, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                AdsLogger.logError(adError, key);
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                GMFullVideoAd ad = holder[0].getFullVideoAd();
                ad.setFullVideoAdListener(new GMFullVideoAdListener() {
                    @Override
                    public void onFullVideoAdShow() {
                    }

                    @Override
                    public void onFullVideoAdClosed() {
                        holder[0].release();
                        if (placement != null) {
                            placement.onAdClosed();
                        }
                    }
                });
                ad.showFullAd(activity);
            }
        });
        holder[0].loadWhenReady(key, 1);
    }

    public static Activity topActivity() {
        return ActivityStack.companion.getInstance().getTopActivity();
    }
}

/*
 * Shows one banner ad inside a container supplied by the base class. loadBanner creates a
 * BannerAdLoader once and starts a request. A successful load notifies the callback, then calls
 * show, which swaps the banner view into the container. canShow and show both read the shared
 * instance field, so neither does anything until loadBanner has created a loader and an ad is
 * loaded. release runs the base cleanup, then releases the loader.
 */
package ads.ui.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

import app.ads.loader.unit.ad.BannerAdLoader;
import app.sdk.app.ad.callback.AdCallback;
import app.loader.Texts;
import common.support.log.AdsLogger;

//横幅
public final class BannerAdManager extends AdViewBase {

    /**
     * Null until loadBanner first creates it, and reused after that, so every reader checks it for
     * null first.
     */
    public BannerAdLoader instance;

    @Override
    public boolean canShow() {
        GMBannerAd bannerAd = instance == null ? null : instance.getBannerAd();
        // False when there is no loader, no ad yet, or the ad is not ready.
        if(bannerAd == null || !bannerAd.isReady()) return Boolean.FALSE;
        return Boolean.TRUE;
    }

    @Override
    public void release() {
        super.release();
        // The base release always runs; the loader is released only if one was created.
        if(instance == null) return;
        instance.release();
    }

    // Shows the loaded banner in the container.
    @Override
    public void show() {
        GMBannerAd bannerAd = instance == null ? null : instance.getBannerAd();
        ViewGroup group = getContainer();
        View bannerView = bannerAd == null ? null : bannerAd.getBannerView();
        if (group == null || bannerView == null) return;
        // Clearing first leaves the banner as the container's only child, so repeated show calls
        // do not stack views.
        group.removeAllViews();
        group.addView(bannerView);
    }

    public void loadBanner() {
        GMBannerAd current = instance == null ? null : instance.getBannerAd();
        // A ready ad stops the reload, so a second call after a successful load does nothing.
        if(current != null && current.isReady()) return;

        // A missing slot id, activity or container ends the load silently with no callback.
        String slotId = getOne();
        if(slotId == null) return;

        Activity activity = getActivity();
        if(activity == null) return;

        ViewGroup group = getContainer();
        if(group == null) return;

        // The listeners are bound only when the loader is first created, so `group` here stays the
        // container seen on that first call.
        if(instance == null) instance = new BannerAdLoader(activity, new GMBannerAdLoadCallback() {

            @Override
            public void onAdLoaded() {
                AdCallback callback = getCallback();
                if(callback != null) callback.onReady();
                // The callback hears onReady before the view is placed.
                show();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                AdsLogger.logError(adError,Texts.decode("BV4="));
                // A failed load empties the container, so an earlier banner is not left on screen.
                group.removeAllViews();
            }

        }, new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                // 广告打开浮层弹出时调用
            }

            @Override
            public void onAdClicked() {
                // 广告点击时回调
            }

            @Override
            public void onAdLeftApplication() {
                // 广告离开应用时调用
            }

            @Override
            public void onAdClosed() {
                // 广告关闭时调用
                BannerAdLoader ad = peekInstance(BannerAdManager.this);
                // Each block reads the loader again through peekInstance and checks every step for
                // null before using it.
                if(ad != null) {
                    GMBannerAd bannerAd = ad.getBannerAd();
                    if (bannerAd != null) {
                        GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                        if (ecpmInfo != null) {
                            ecpmInfo.getPreEcpm();
                        }
                    }
                }

                BannerAdLoader ad2 = peekInstance(BannerAdManager.this);
                if(ad2 != null) {
                    GMBannerAd bannerAd = ad2.getBannerAd();
                    if (bannerAd != null) {
                        GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                        if (ecpmInfo != null) {
                            ecpmInfo.getAdNetworkRitId();
                        }
                    }
                }

                // 释放广告
                BannerAdLoader ad3 = peekInstance(BannerAdManager.this);
                // The shown ad is destroyed on close, but the loader stays in the field for later
                // loads.
                if(ad3 != null) {
                    GMBannerAd bannerAd = ad3.getBannerAd();
                    if (bannerAd != null) {
                        bannerAd.destroy();
                    }
                }

            }

            @Override
            public void onAdShow() {
                // 广告展示时调用
            }

            @Override
            public void onAdShowFail(AdError adError) {
                AdsLogger.logError(adError,Texts.decode("BV4="));
            }

        }, new GMNativeToBannerListener() {

            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo) {
                // The base conversion is kept; the view is only logged before it is returned.
                View bannerView = super.getGMBannerViewFromNativeAd(adInfo);
                AdsLogger.logView(bannerView,Texts.decode(""));
                return bannerView;
            }

        });

        // Results arrive through the load callback above, not as a return value.
        instance.requestLoad(slotId);
    }

    /**
     * Returns the field as it is, possibly null; `source` itself must not be null.
     */
    public static BannerAdLoader peekInstance(BannerAdManager source) {
        return source.instance;
    }

}

// Stand-in for the in-house ad/launch SDK (com.weldeza.sdk.core.AppInfo, not served here). It has
// no ad server: no ad config is ever ready. Its splash ad comes from the ad mediation SDK (the
// com.bytedance.msdk stand-in): shown in the app's container it reports shown, and closed when it
// is done; before that SDK is started the load reports failure. It has no splash-ad page of its
// own, so its launch target is the main page the app hands it (pages().setMainClass), or else the
// page of the app's home channel.
package com.weldeza.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.weldeza.sdk.callback.AdsCallback;

import app.analytics.events2.ChannelRegistry;

public final class AppInfo {

    private static final Config config = new Config();
    private static final Ads ads = new Ads();
    private static final Pages pages = new Pages();
    private static final UserState userState = new UserState();

    public static Config config() {
        return config;
    }

    public static Ads ads() {
        return ads;
    }

    public static Pages pages() {
        return pages;
    }

    public static UserState userState() {
        return userState;
    }

    public static final class Config {

        /** No ad config was ever fetched. */
        public boolean isReady() {
            return false;
        }

        public boolean isEnabled() {
            return false;
        }

        public boolean isPreloadEnabled() {
            return false;
        }

        /** The page that would show the splash ad; with no such page, the main page. */
        public Class<?> splashClass() {
            return pages.mainClass();
        }
    }

    public static final class Ads {

        /** Error code of a load that found no ad. */
        public static final String NO_AD = "20001";

        private final Handler handler = new Handler(Looper.getMainLooper());

        /** Nothing to fetch ahead: there is no ad. */
        public void preload() {
        }

        /** Nothing to show. */
        public void show() {
        }

        public void set(int count) {
        }

        public void animate() {
        }

        public void applyAd() {
        }

        public void launch() {
        }

        private GMSplashAd current;

        /**
         * Loads a splash ad and shows it in the container: the listener hears onShown, then onClosed
         * when it is done; onFail when there is none (no container, or the mediation SDK not started).
         */
        public void load(int mode, boolean preloaded, FrameLayout container, int count, AdsCallback callback) {
            if (container == null || !(container.getContext() instanceof Activity)) {
                handler.post(() -> callback.onFail(NO_AD, "no ad"));
                return;
            }
            GMSplashAd ad = new GMSplashAd((Activity) container.getContext(), "");
            current = ad;
            ad.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                    callback.onShown();
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    callback.onFail(String.valueOf(adError.code), adError.message);
                }

                @Override
                public void onAdSkip() {
                }

                @Override
                public void onAdDismiss() {
                    callback.onClosed();
                }
            });
            ad.loadAd(new GMAdSlotSplash.Builder().build(), null, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    callback.onFail(NO_AD, adError.message);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    ad.showAd(container);
                }

                @Override
                public void onAdLoadTimeout() {
                    callback.onFail(NO_AD, "timeout");
                }
            });
        }

        public void preloadSplash(int mode, FrameLayout container, int count) {
        }

        public void prepare() {
        }

        /** Drops the listener calls still pending, and the splash ad. */
        public void cancelDelayed() {
            handler.removeCallbacksAndMessages(null);
            if (current != null) {
                current.destroy();
                current = null;
            }
        }
    }

    public static final class Pages {

        private volatile Class<?> mainClass;

        /** The page handed over by the app, else the page of the app's home channel. */
        public Class<?> mainClass() {
            return mainClass != null ? mainClass : ChannelRegistry.getHomeChannel().getPageClass();
        }

        public void setMainClass(Class<?> mainClass) {
            this.mainClass = mainClass;
        }
    }

    public static final class UserState {

        /** Whether the user's state with the SDK is still unsettled; with no SDK server to settle it, it stays so. */
        public boolean isFinishing() {
            return true;
        }
    }
}

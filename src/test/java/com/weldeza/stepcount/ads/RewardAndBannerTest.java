package com.weldeza.stepcount.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldeza.bridge.ads.IAdsChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.nativevideo.NativeVideoAdView;
import app.analytics.events2.ChannelRegistry;
import app.coin.task.model.AdsPlacement;
import app.core.base.ads.AdSdkInitializer;

/** The ads channel, as callers reach it, once the start has started the ad SDK. */
@RunWith(RobolectricTestRunner.class)
public class RewardAndBannerTest {

    private Activity activity;
    private ViewGroup content;
    private IAdsChannel channel;

    @Before
    public void startSdk() {
        AdSdkInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        channel = ChannelRegistry.getAdsChannel();
        idle();
    }

    @Test
    public void rewardVideoPaysItsRewardOnceAndReportsItsClosing() {
        List<String> events = new ArrayList<>();
        channel.showRewardAd(activity, new AdsPlacement() {
            @Override
            public void slotZero(String ecpm, String ritId) {
                events.add("reward " + ecpm);
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        idle();
        assertEquals(List.of("reward 0"), events);
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertTrue(ad.isShown());

        ad.performClick();
        idle();
        assertEquals(List.of("reward 0", "closed"), events);
        assertFalse(ad.isAttachedToWindow());
        assertFalse(channel.isRewardAdReady());
    }

    @Test
    public void bannerAppearsInItsContainerAndLeavesItWhenClosed() {
        FrameLayout container = new FrameLayout(activity);
        content.addView(container, new FrameLayout.LayoutParams(300, 150));
        channel.loadBanner(container, null);
        assertEquals(0, container.getChildCount());

        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isShown());

        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialCoversTheTopPageAndFullScreenVideoReportsItsClosing() {
        int before = content.getChildCount();
        channel.showInterstitial();
        idle();
        assertEquals(before + 1, content.getChildCount());
        content.getChildAt(before).performClick();
        assertEquals(before, content.getChildCount());

        List<String> events = new ArrayList<>();
        channel.showFullScreen(activity, new AdsPlacement() {
            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        idle();
        assertEquals(before + 1, content.getChildCount());
        content.getChildAt(before).performClick();
        assertEquals(List.of("closed"), events);
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void nativeAdFillsTheExpressViewOnceLoadedAndItsCloseButtonTakesItOut() {
        ViewGroup view = (ViewGroup) channel.createExpressView(activity);
        content.addView(view);
        assertFalse(channel.isExpressReady(activity, view));
        assertEquals(0, view.getChildCount());

        idle();
        assertTrue(channel.isExpressReady(activity, view));
        NativeVideoAdView adView = (NativeVideoAdView) view.getChildAt(0);
        assertTrue(adView.mediaView.getChildCount() > 0);
        assertTrue(adView.mediaView.isShown());

        adView.closeButton.performClick();
        assertEquals(0, view.getChildCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

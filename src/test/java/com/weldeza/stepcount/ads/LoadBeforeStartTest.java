package com.weldeza.stepcount.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.ui.base.BannerAdManager;
import app.ads.loader.unit.ad.RewardVideoAdLoader;
import app.core.base.ads.AdSdkInitializer;

/** Ads asked for before the start has started the ad SDK (a fresh process: surefire forks per class). */
@RunWith(RobolectricTestRunner.class)
public class LoadBeforeStartTest {

    @Test
    public void aLoadBeforeTheStartFailsAndALoaderWaitsForTheStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardVideoAdLoader loader = new RewardVideoAdLoader(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                events.add("failed " + adError.code);
            }

            @Override
            public void onRewardVideoAdLoad() {
                events.add("loaded");
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
        loader.loadRewardAd("", 1);
        idle();
        assertEquals(List.of("failed " + AdError.ERROR_CODE_NOT_INIT), events);

        FrameLayout container = new FrameLayout(activity);
        BannerAdManager banner = new BannerAdManager();
        banner.setActivity(activity).setContainer(container).setOne("");
        banner.loadBanner();
        idle();
        assertEquals(0, container.getChildCount());
        assertNull(BannerAdManager.peekInstance(banner).getBannerAd());

        AdSdkInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        idle();
        assertEquals(1, container.getChildCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.weldeza.stepcount.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.weldeza.stepcount.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.activity.HomeActivity;
import app.activity.SplashActivity;

/** The ad SDK starts once the user agrees to the privacy policy, and the splash ad shows, then closes on to the main page. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void agreeingStartsTheSdkAndTheSplashAdShowsThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(!GMMediationAdSdk.isStarted());
        ShadowDialog.getLatestDialog().findViewById(app.splash.ViewIds.AGREE_BUTTON).performClick();
        assertTrue(GMMediationAdSdk.isStarted());
        // the phone-state permission was not granted: the SDK may not read the phone state
        assertFalse(GMMediationAdSdk.getPrivacyConfig().isCanUsePhoneState());

        ViewGroup container = splash.findViewById(R.id.ad_container);
        long end = System.currentTimeMillis() + 20_000;
        // the splash waits in the background in real time: the main looper's clock must not run ahead of it
        while (container.getChildCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isShown());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, container.getChildCount());
    }
}

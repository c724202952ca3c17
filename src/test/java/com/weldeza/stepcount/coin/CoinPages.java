package com.weldeza.stepcount.coin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.activity.HomeActivity;
import app.activity.SplashActivity;
import app.coin.sign.ui.SignFragment;

/** Opens the app as a user does (privacy accepted on the splash, the main page) and its make-money tab. */
final class CoinPages {
    HomeActivity home;
    SignFragment page;

    static CoinPages openMakeMoneyTab() {
        CoinPages pages = openHome();
        pages.home.onTabSelected(1);
        waitFor(() -> {
            for (Fragment fragment : pages.home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SignFragment) {
                    pages.page = (SignFragment) fragment;
                }
            }
            return pages.page != null && pages.page.signAdapter != null && !pages.page.signAdapter.getData().isEmpty();
        });
        return pages;
    }

    /** The main page, as the splash opens it once the privacy terms are accepted. */
    static CoinPages openHome() {
        CoinPages pages = new CoinPages();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(app.splash.ViewIds.AGREE_BUTTON).performClick();
        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < end) {
            idle(200);
            next = shadowOf(splash).getNextStartedActivity();
        }
        ShadowDialog.reset();
        pages.home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        return pages;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads), for up to 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

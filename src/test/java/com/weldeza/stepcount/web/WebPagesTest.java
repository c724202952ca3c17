package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.weldeza.stepcount.wallet.ServerTestRunner;

import app.activity.WebActivity;
import app.config.settings.BannerWebSettings;
import app.home.ViewIds;
import app.loader.Texts;
import app.util.cache.WebBannerFragment;
import web.WebFragment;

/** The browser page and the home's two web tabs: the page they are handed, the loading overlay. */
@RunWith(ServerTestRunner.class)
public class WebPagesTest {

    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    @After
    public void clearEndpoint() {
        System.clearProperty(BannerWebSettings.PROPERTY_ENDPOINT);
    }

    @Test
    public void browserLoadsTheHandedUrlAndHidesItsProgressWhenDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(Texts.decode(""), PAGE);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(ViewIds.webView);
        View progress = activity.findViewById(ViewIds.progressBar);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, PAGE);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void webTabShowsItsOverlayWhileThePageLoads() {
        Fragment tab = show(new WebFragment());
        assertOverlayFollowsTheLoad(tab, ViewIds.overlay);
        // a secure page takes no plain-http scripts or content
        WebView webView = tab.requireView().findViewById(ViewIds.webView);
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void bannerTabLoadsTheConfiguredPageAndHidesItsOverlay() throws InterruptedException {
        System.setProperty(BannerWebSettings.PROPERTY_ENDPOINT, PAGE);
        Fragment tab = show(new WebBannerFragment());
        WebView webView = tab.requireView().findViewById(ViewIds.webView);
        // The page loads once the mine channel has answered the sign-in (over the server stand-in).
        for (int i = 0; i < 200 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertOverlayFollowsTheLoad(tab, ViewIds.loadingView);
    }

    private static Fragment show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void assertOverlayFollowsTheLoad(Fragment tab, int overlayId) {
        WebView webView = tab.requireView().findViewById(ViewIds.webView);
        View overlay = tab.requireView().findViewById(overlayId);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        client.onPageFinished(webView, PAGE);
        assertEquals(View.GONE, overlay.getVisibility());
    }
}

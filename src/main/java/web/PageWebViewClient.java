/*
 * Shows an overlay while a WebView page loads and hides it when loading finishes. With a null
 * overlay it keeps only the default WebViewClient behaviour. URL loading decisions are left to the
 * base class.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.activity.OverlayFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class PageWebViewClient extends WebViewClient {
    public OverlayFrameLayout overlay;

    public PageWebViewClient(final OverlayFrameLayout overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // checkNotNullParameter throws if view is null, using the decoded text as the parameter
        // name.
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(url, Texts.decode(""));
        super.onPageFinished(view, url);
        // Hidden after the base call, once the page has finished loading.
        if(null != overlay) overlay.hide();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(url, Texts.decode(""));
        super.onPageStarted(view, url, favicon);
        // Shown as soon as a page starts loading, including pages reached by following links.
        if(null != overlay) overlay.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(url, Texts.decode(""));
        // Returns the default decision, so the WebView loads each URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }
}

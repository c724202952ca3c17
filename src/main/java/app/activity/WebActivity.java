/*
 * Shows a web page inside the app. onCreate reads a URL and a title from Intent extras and puts
 * the title in the header. Only when the URL is non-empty does it configure the WebView and load
 * the URL. Views come through a lazy id cache shared by every callback. The WebViewClient toggles
 * the progress bar, cancels pages with certificate errors and sends navigations back into the same
 * view. The WebChromeClient turns JavaScript alerts and confirms into native dialogs and feeds
 * load progress to the bar.
 */
package app.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.module.home.ToolActivityLayouts;
import app.home.StringIds;
import app.home.ViewIds;
import app.loader.Texts;
import com.weldeza.stepcount.base.activity.BaseActivity;

/**
 * WebActivity
 *
 * In-app browser. The URL and the title are read from Intent extras.
 */
@Route(path = "/wp_web/WebActivity")
public final class WebActivity extends BaseActivity {

    /**
     * Never null after onCreate, because a missing extra becomes the empty string.
     */
    public String url = "";
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Map.computeIfAbsent stores nothing when the lambda yields null, so an id absent from the
     * layout is searched again on each call and returns null.
     */
    public View findCachedView(int id) {
        return viewCache.computeIfAbsent(id, k -> {
            View view = findViewById(id);
            return view != null ? view : null;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ToolActivityLayouts.layoutWeb);

        // Hides the action bar's own title, since the title text goes to titleView instead.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }

        ImageView backButton = (ImageView) findCachedView(ViewIds.backButton);
        if (backButton != null) {
            backButton.setOnClickListener(v -> onBackPressed());
        }

        // Both extras are read only when an Intent exists; url falls back to "" while title may
        // stay null.
        url = getIntent() != null ? getIntent().getStringExtra(Texts.decode("")) : null;
        if (url == null) url = "";
        String title = getIntent() != null ? getIntent().getStringExtra(Texts.decode("")) : null;

        TextView titleView = (TextView) findCachedView(ViewIds.titleView);
        if (titleView != null) titleView.setText(title);

        // With an empty URL the WebView stays unconfigured and blank.
        if (url.length() > 0) {
            setupWebView();
            WebView webView = (WebView) findCachedView(ViewIds.webView);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // Runs whether or not setupWebView was called; the view is stopped and destroyed before
        // the superclass tears the activity down.
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    public void setupWebView() {
        WebView webView = (WebView) findCachedView(ViewIds.webView);

        WebSettings webSettings = webView.getSettings();
        // LOAD_DEFAULT lets the WebView serve cached resources according to the HTTP cache
        // headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setOnCreateContextMenuListener(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden here and shown again in onPageStarted, so the bar is visible only while a
                // page loads.
                ProgressBar pb = (ProgressBar) findCachedView(ViewIds.progressBar);
                pb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ProgressBar pb = (ProgressBar) findCachedView(ViewIds.progressBar);
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling abandons any page whose certificate fails validation instead of
                // proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL other than the decoded constant is loaded into the cached WebView;
                // returning false also lets the WebView continue the navigation itself.
                if (!Texts.decode("").equals(url)) {
                    WebView wv = (WebView) findCachedView(ViewIds.webView);
                    wv.loadUrl(url);
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true keeps the page's alert blocked until result.confirm() runs from
                // OK; setCancelable(false) stops back or outside taps from closing it unresolved.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle(StringIds.dialogTitle);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (d, w) -> result.confirm());
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // OK makes the page's confirm() return true, Cancel makes it return false.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle(StringIds.dialogTitle);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (d, w) -> result.confirm());
                builder.setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel());
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // progress runs from 0 to 100 and fills the bar between onPageStarted and
                // onPageFinished.
                ProgressBar pb = (ProgressBar) findCachedView(ViewIds.progressBar);
                pb.setProgress(progress);
                super.onProgressChanged(view, progress);
            }
        });
    }
}

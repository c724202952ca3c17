/*
 * Fragment that shows a web page. When its view is created it configures the WebView settings,
 * installs a PageWebViewClient tied to the overlay view, and loads a URL taken from decoded text.
 * findView caches view lookups by id in viewCache. onDestroyView clears that cache so views from a
 * destroyed layout are not returned after the view is recreated.
 */
package web;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.activity.OverlayFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tabs.base.BaseLayoutFragment;
import app.home.ViewIds;
import app.home.AppConstants;
import app.loader.Texts;

public final class WebFragment extends BaseLayoutFragment {

    /**
     * The layout BaseLayoutFragment inflates for this fragment.
     */
    public final int layoutId = AppConstants.webLayout;

    @Override
    public int getLayoutId() {
        return layoutId;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the next onViewCreated finds fresh views instead of ones from the
        // old layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, when getView() is non-null, so findView can resolve
        // ids.
        setupWebView();
    }

    public final void setupWebView() {
        // Null when the layout has no view with that id; each step below checks for it.
        WebView webView = (WebView) findView(ViewIds.webView);

        if (null != webView) {
            WebSettings settings = webView.getSettings();
            if (null != settings) {
                settings.setJavaScriptEnabled(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setGeolocationEnabled(false);
                settings.setSupportZoom(false);
                // Together with setUseWideViewPort, this lays the page out at its viewport width
                // and zooms it out to fit the screen.
                settings.setLoadWithOverviewMode(true);
                settings.setBuiltInZoomControls(true);
                settings.setUseWideViewPort(true);
                settings.setSupportMultipleWindows(true);
                settings.supportMultipleWindows();
                settings.setAllowFileAccess(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowContentAccess(true);
                settings.setTextZoom(100);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setAppCacheEnabled(true);
                // setMediaPlaybackRequiresUserGesture exists from API 17; the strict comparison
                // applies it only from API 18.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    settings.setMediaPlaybackRequiresUserGesture(true);
                }
                // Mixed-content mode exists from API 21; NEVER_ALLOW blocks HTTP resources on
                // HTTPS pages.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        }
        // Served from viewCache after the first lookup, so this is the same WebView instance.
        WebView mViewWebView = (WebView) findView(ViewIds.webView);
        if(null != mViewWebView){
            // The overlay is null if the layout lacks it, which PageWebViewClient accepts.
            mViewWebView.setWebViewClient(new PageWebViewClient((OverlayFrameLayout) findView(ViewIds.overlay)));
        }
        WebView webCentralView = (WebView) findView(ViewIds.webView);
        if(null != webCentralView){
            // The page address comes from decoded text and is loaded once per view creation.
            String url = Texts.decode("");
            webCentralView.loadUrl(url);
        }
    }

    /**
     * Keyed by view id; only non-null results are stored, so an id that is not found is searched
     * again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks a view up once by id and keeps it in the cache
    public View findView(int id){
        // Before the view exists or after it is destroyed, getView() is null and the lookup
        // returns null without caching. For example, a first findView(ViewIds.webView) call runs
        // findViewById, and later calls return the cached view.
        View value;
        Map<Integer, View> map = viewCache;
        View viewInner = map.get(id);
        if(null == viewInner){
            View view = getView();
            if(null != view) {
                View viewResult = view.findViewById(id);
                if(null != viewResult) {
                    map.put(id, viewResult);
                    value = viewResult;
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = viewInner;
        }
        return value;
    }


}

package app.util.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldeza.bridge.mine.IMineChannel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;

import app.activity.OverlayFrameLayout;

import app.analytics.events2.ChannelRegistry;
import app.ui.tabs.base.BaseLayoutFragment;
import app.config.settings.BannerWebSettings;
import app.loader.Texts;
import app.core.module.main.Layouts;
import app.home.ViewIds;
import app.core.module.main.banner.data.ExtraParams;
import app.store.mmkv.MmkvHolder;
import sdk.base.common.AppContext;
import app.device.util.Codec;
import app.device.util.CryptoUtils;
import app.device.util.DeviceInfo;
import app.device.util.SignerFactory;
import sdk.feed.core.api.FeedSdk;
import sdk.feed.core.api.account.AccountStore;
import sdk.feed.core.api.model.LoginInfo;
import sdk.feed.core.api.query.QueryBuilder;

public final class WebBannerFragment extends BaseLayoutFragment {
    public String url;
    // 弾幕リストを保存するキー
    public final String prefsKey;
    private BannerWebViewClient bannerClient;

    public WebBannerFragment() {
        Texts.decode("");
        prefsKey = Texts.decode("");
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragmentWebBanner;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ViewParent parent = findCachedView(ViewIds.webView) == null ? null : ((WebView) findCachedView(ViewIds.webView)).getParent();
        if (null != parent) {
            if (null != findCachedView(ViewIds.webView)) {
                ((ViewGroup) parent).removeView(findCachedView(ViewIds.webView));
            }
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).stopLoading();
        }
        final WebSettings settings = findCachedView(ViewIds.webView) == null ? null : ((WebView) findCachedView(ViewIds.webView)).getSettings();
        if (null != settings) {
            settings.setJavaScriptEnabled(false);
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).clearHistory();
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).clearView();
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).removeAllViews();
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View result = cache.get(id);
        if (result == null) {
            View view2 = getView();
            if (view2 == null) {
                result = null;
            } else {
                result = view2.findViewById(id);
                if (result != null) {
                    cache.put(id, result);
                }
            }
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
    }

    @SuppressLint("JavascriptInterface")
    public final void setupWebView() {

        if (null != findCachedView(ViewIds.webView)) {
            WebSettings webSettings = ((WebView) findCachedView(ViewIds.webView)).getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setGeolocationEnabled(false);// 地理位置の取得を無効化
                webSettings.setSupportZoom(false);
                webSettings.setLoadWithOverviewMode(true);
                // 拡大ボタンを使用
                webSettings.setBuiltInZoomControls(true);
                webSettings.setUseWideViewPort(true);
                // js からwindow.open を開くことをサポート
                webSettings.setSupportMultipleWindows(true);
                webSettings.supportMultipleWindows();
                // ファイルを開くことをサポート
                webSettings.setAllowFileAccess(true);
                //プラグインを有効に設定
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                //コンテンツプロバイダーの使用許可
                webSettings.setAllowContentAccess(true);
                webSettings.setTextZoom(100);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // データベースのストレージAPIを有効に設ける
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAppCacheEnabled(true);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    webSettings.setMediaPlaybackRequiresUserGesture(true);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }
        }

        if (null != findCachedView(ViewIds.webView)) {
            bannerClient = new BannerWebViewClient((OverlayFrameLayout) findCachedView(ViewIds.loadingView));
            ((WebView) findCachedView(ViewIds.webView)).setWebViewClient(bannerClient);
        }
        if (null != findCachedView(ViewIds.webView)) {
            ((WebView) findCachedView(ViewIds.webView)).addJavascriptInterface(new JsBridge(), Texts.decode(""));
        }

        final IMineChannel channel = ChannelRegistry.getMineChannel();
        Context context = AppContext.getContext();
        channel.requestPermission(context, isSuccess -> {
            // ログイン情報があればCookieを設定してからURLを読み込む
            LoginInfo loginInfo = AccountStore.getLoginInfo(AppContext.getContext());
            if (loginInfo != null) {
                String tokenCookie = Texts.decode("") + loginInfo.token;
                String userIdCookie = Texts.decode("") + loginInfo.userId;
                CookieSyncManager.createInstance(AppContext.getContext());
                CookieManager cookieManager = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null != findCachedView(ViewIds.webView)) {
                        CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) findCachedView(ViewIds.webView), true);
                    }
                } else {
                    CookieManager.getInstance().setAcceptCookie(true);
                }
                String finalBanerCookieUrl = BannerWebSettings.instance.getToken();
                cookieManager.setCookie(finalBanerCookieUrl, userIdCookie);
                cookieManager.setCookie(finalBanerCookieUrl, tokenCookie);
            }
            String finalBaner = BannerWebSettings.instance.getEndpoint();
            if (null != findCachedView(ViewIds.webView)) {
                ((WebView) findCachedView(ViewIds.webView)).loadUrl(finalBaner);
            }
            return Unit.INSTANCE;
        });


    }

    private boolean isEndpointPage() {
        BannerWebViewClient client = bannerClient;
        String page = client == null ? null : client.currentUrl;
        String endpoint = BannerWebSettings.instance.getEndpoint();
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(endpoint)) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri endpointUri = Uri.parse(endpoint);
        return pageUri.getScheme() != null
                && pageUri.getScheme().equalsIgnoreCase(endpointUri.getScheme())
                && pageUri.getHost() != null
                && pageUri.getHost().equalsIgnoreCase(endpointUri.getHost())
                && pageUri.getPort() == endpointUri.getPort();
    }

    public static final class BannerWebViewClient extends WebViewClient {
        public OverlayFrameLayout overlay;
        public volatile String currentUrl;

        public BannerWebViewClient(OverlayFrameLayout _overlay) {
            overlay = _overlay;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (overlay != null) {
                overlay.hide();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            currentUrl = url;
            if (overlay != null) {
                overlay.show();
            }
        }
    }

    public final class JsBridge {
        @JavascriptInterface
        public final String getAppInfo() {
            JSONObject res = new JSONObject();
            if (!isEndpointPage()) {
                return res.toString();
            }
            try {
                res.put(Texts.decode(""), Texts.decode(""));
                res.put(Texts.decode(""), AppContext.getAppId());
                res.put(Texts.decode(""), buildSignedUrl());
                res.put(Texts.decode(""), buildPayload());
                res.put(Texts.decode(""), Texts.decode(""));
            } catch (Throwable ignored) {
            }
            return res.toString();
        }

        @JavascriptInterface
        public final String getDanmu() {
            return getSavedUrl();
        }

        @JavascriptInterface
        public final String saveDanmu(final String json) {
            return mergeDanmu(json);
        }

        @JavascriptInterface
        public final void backToBanner() {

        }
    }

    /**
     * 署名を一度だけ生成してキャッシュする
     */
    public final String getUrl() {
        if (TextUtils.isEmpty(url)) {
            url = SignerFactory.getInstance()
                    .buildSign(AppContext.getContext(), AppContext.getAppId(), AppContext.getChannel(),
                            "");
        }
        return url;
    }

    /**
     * SDKの追加パラメータからクエリ文字列を組み立てる
     */
    public final String buildPayload() {
        if (null != FeedSdk.getConfig()) {
            Bundle parmas = FeedSdk.getConfig().getExtras();
            if (parmas == null) {
                parmas = new Bundle();
            }
            for (Map.Entry<String, String> kv : ExtraParams.INSTANCE.getParams().entrySet()) {
                parmas.putString(kv.getKey(), kv.getValue());
            }
            parmas.putString(Texts.decode(""), "");
            return QueryBuilder.build(AppContext.getContext(), parmas);
        }
        return "";
    }


    /**
     * 署名・時刻・端末IDを連結して暗号化し、URLエンコードした値を返す
     *
     * @return エンコードに失敗した場合は空文字
     */
    public final String buildSignedUrl() {
        String url = getUrl();
        url += Texts.decode("");
        url += System.currentTimeMillis();
        url += Texts.decode("");
        Context context = AppContext.getContext();
        url += readDeviceInfo(context);
        url = CryptoUtils.encode(CryptoUtils.encodeWithKey(url, Codec.getTag()));

        String result = "";
        try {
            result = URLEncoder.encode(url, Texts.decode(""));
        } catch (Exception ignored) {
        }
        return result;
    }

    public final String readDeviceInfo(Context context) {
        try {
            return DeviceInfo.getDeviceId(context);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * H5から渡された弾幕を保存済みのリストの先頭に追加して保存する
     *
     * @param json danmuのBeanクラスが決まっていないため、json形式のstringのみ使用可能
     * @return 更新後のJSON、変更がなければ保存済みのJSON
     */
    public final String mergeDanmu(String json) {

        String origin = getSavedUrl();
        ArrayList<String> originList = (ArrayList<String>) JsonUtil.INSTANCE.fromJson(origin);
        ArrayList<String> newDanmuList = (ArrayList<String>) JsonUtil.INSTANCE.fromJson(json);

        if (newDanmuList == null || newDanmuList.isEmpty() || originList == null) return origin;

        boolean isSame = true;
        for (String item : newDanmuList) {
            if (!originList.contains(item)) {
                originList.add(0, item);
                isSame = false;
            }
        }
        if (isSame) return origin;

        String result = JsonUtil.toJson(originList);
        MmkvHolder.Companion.putString(prefsKey, result);

        return result;
    }

    /**
     * 保存済みの弾幕JSON
     */
    public final String getSavedUrl() {
        return MmkvHolder.Companion.getString(prefsKey, Texts.decode(""));
    }
}

/*
 * Starts the mediation ad SDK once per process and supplies its settings. buildAdConfig gathers an
 * app id from PlatformSettings, a local JSON config read from an asset, Pangle and GDT options,
 * and a PrivacyConfig. initSdk passes that config to GMMediationAdSdk.initialize. It then calls
 * configureUserInfo, which replaces the segment info with a channel looked up in SdkInfo. The
 * static initialized flag stops later initSdk or prepare calls from running again.
 */
package app.ad.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.config.table.Labels;
import app.loader.Texts;
import app.analytics.events2.EventsKt;

import base.common.app.AppContext;
import app.device.util.NibbleUtils;
import app.cache.receiver.PlatformSettings;
import app.config.SdkInfo;

public final class AdSdkManager {

    public final static AdSdkManager instance = new AdSdkManager();

    public static boolean initialized = false;

    /**
     * The key bytes are turned into a string by NibbleUtils and used as the SdkInfo lookup key,
     * defaulting to empty; the channel is logged before it is applied.
     */
    public void configureUserInfo() {
        byte[] key = KeyHolder.getKey();
        String ln = NibbleUtils.swapNibblesAsString(key);
        String channel = SdkInfo.getString(ln, "");
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, channel, null, null,
                null, null, null, null, null,
                null, 2042, null);

        GMConfigUserInfoForSegment userInfo =
                new GMConfigUserInfoForSegment();

        // An empty channel, or one equal to the decoded placeholder, is sent to the SDK as the
        // empty string.
        boolean hasChannel = channel.length() > 0 && !channel.equals(Texts.decode(""));
        String safeChannel = hasChannel ? channel : "";


        userInfo.setChannel(safeChannel);

        // This runs after initialize, so it overrides the empty channel that buildAdConfig put
        // into the initial config.
        GMMediationAdSdk.setUserInfoForSegment(userInfo);
    }

    public GMAdConfig buildAdConfig() {

        final GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        AppContext.ensureInitialized();
        userInfo.setChannel("");

        // If the asset cannot be read, readAssetText returns an empty string, new JSONObject
        // throws, and customLocalConfig stays null, which is then passed to the builder.
        String jsonString = Labels.instance.getLabel();
        Context context = AppContext.getContext();
        String jsonContent = readAssetText(jsonString, context);

        JSONObject customLocalConfig = null;

        try {
            customLocalConfig = new JSONObject(jsonContent);
        } catch (Exception ignored) {
        }

        final GMPangleOption pangleOption = buildPangleOption();
        final GMGdtOption gdtOption = buildGdtOption();

        // A null lookup result falls back to a decoded default, so setAppId never receives null.
        String appId = PlatformSettings.instance.getValue(Texts.decode(""), Texts.decode(""), Texts.decode(""));
        String appName = AppContext.getAppName();

        final GMAdConfig build = new GMAdConfig.Builder()
                .setAppId(appId != null ? appId : Texts.decode(""))
                .setAppName(appName)
                .setPrivacyConfig(new PrivacyConfig())
                .setConfigUserInfoForSegment(userInfo)
                .setPangleOption(pangleOption)
                .setGdtOption(gdtOption)
                .setCustomLocalConfig(customLocalConfig)
                .build();

        return build;
    }

    public GMPangleOption buildPangleOption() {
        // Pangle settings: not paid, title bar theme 1, notifications allowed, pages allowed on
        // the lock screen, TextureView playback, task reset, and empty keywords.
        final GMPangleOption.Builder b = new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                // 是否允许锁屏时展示媒体自己的页面
                .setAllowShowPageWhenScreenLock(true)
                // 设置直接下载的网络类型
                .setDirectDownloadNetworkType(4, 3)
                // 使用TextureView来播放视频广告
                .setIsUseTextureView(true)
                // 设置是否清理task
                .setNeedClearTaskReset()
                .setKeywords("");

        return b.build();
    }

    public GMGdtOption buildGdtOption() {
        final GMGdtOption.Builder b = new GMGdtOption.Builder();
        b.setWxInstalled(false)
                //设置微信OpenSDK版本
                .setOpensdkVer(null)
                //设置广点通是否支持H265格式视频
                .setSupportH265(false)
                //设置广点通开屏是否支持缩放
                .setSupportSplashZoomout(false);

        return b.build();
    }

    /**
     * 读取assets目录中的本地文件
     *
     * @param fileName 文件名
     * @return 文件内容的字符串
     */
    public String readAssetText(String fileName, Context context) {
        // Lines are joined with no separators, so line breaks are dropped; this is harmless for
        // JSON but would merge lines of any other text.
        StringBuilder sb = new StringBuilder();

        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String s = sb.toString();
        return s;
    }

    public void initSdk() {
        // The flag is static and set only after both calls return, so if initialize or
        // configureUserInfo throws, the next call tries again.
        if (initialized) {
            return;
        }
        GMMediationAdSdk.initialize(AppContext.getContext(), buildAdConfig());
        configureUserInfo();
        initialized = true;
    }

    /** Makes sure the SDK is started before an ad is asked for. */
    public void prepare() {
        initSdk();
    }

    public void updatePrivacyConfig() {
        // A new PrivacyConfig re-reads its stored programmatic-recommend flag when it is
        // constructed, so changes saved since startup reach the SDK.
        GMMediationAdSdk.updatePrivacyConfig(new PrivacyConfig());
    }
}

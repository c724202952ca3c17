package app.identity.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

import app.config.SdkInfo;
import app.loader.Texts;

/**
 * The values the reporting client describes the app with: its install channel (manifest meta-data), version and tags.
 */
public final class ClientInfoDefaults {

    public static String channel() {
        return SdkInfo.getString(Texts.decode(""), Texts.decode(""));
    }

    public static String channelName() {
        return channel();
    }

    public static int versionCode() {
        return SdkInfo.getVersion();
    }

    public static String versionName() {
        try {
            android.content.Context context = app.identity.AppContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return Texts.decode("");
        }
    }

    public static String sdkName() {
        return Texts.decode("");
    }

    public static List<String> tags() {
        return Collections.emptyList();
    }

    public static boolean enabled() {
        return true;
    }

    private ClientInfoDefaults() {
    }
}

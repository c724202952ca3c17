package app.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.identity.AppContext;

/**
 * Values that the app's build hands the SDKs (such as the install channel): the manifest's
 * application meta-data.
 */
public final class SdkInfo {

    public static String getString(String key, String defaultValue) {
        try {
            ApplicationInfo info = AppContext.getContext().getPackageManager().getApplicationInfo(
                    AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? defaultValue : info.metaData.getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}

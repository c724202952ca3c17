/*
 * Both lookups ask the package manager about the app's own package, taken from AppContext. Neither
 * throws when the package can't be found; each falls back to a default instead.
 */
package app.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.identity.AppContext;

/**
 * Values that the app's build hands the SDKs (such as the install channel): the manifest's
 * application meta-data, and the app's version.
 */
public final class SdkInfo {

    public static String getString(String key, String defaultValue) {
        try {
            ApplicationInfo info = AppContext.getContext().getPackageManager().getApplicationInfo(
                    AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing key both give defaultValue.
            return info.metaData == null ? defaultValue : info.metaData.getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    public static int getVersion() {
        try {
            PackageInfo info = AppContext.getContext().getPackageManager().getPackageInfo(
                    AppContext.getContext().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback here is 0, while IoUtils.getVersion gives -1.
            return 0;
        }
    }
}

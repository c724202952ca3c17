/*
 * Reads and caches facts about this app's own package: version code, install and update times,
 * installer, target SDK, and hex digests of the installed APK file and of its signing
 * certificates. Getters return the cached static value once its sentinel shows it is filled, and
 * otherwise call refreshCache. That method reloads the version and time fields and, at most once
 * per twenty minutes, starts a background thread that fills whichever digest is still null. Other
 * helpers query another package by name without caching, or open a file in an external activity.
 */
package app.device.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.didiglobal.booster.instrument.ShadowThread;

import app.loader.Texts;

import java.io.File;
import java.security.MessageDigest;

public class PackageUtils {
    /**
     * -1 means not read yet; getTargetSdkVersion fills it once.
     */
    public static int cachedTargetSdk = -1;
    /**
     * Zero means not read yet, so getVersionCode reloads on every call while the stored code is 0.
     */
    public static int versionCode;
    public static long firstInstallTime = -1;
    public static long lastUpdateTime = -1;
    /**
     * Time of the last digest-thread start; starting at 0 lets the first refresh pass the
     * twenty-minute check.
     */
    public static long lastRefreshTime;
    public static String installerPackage;
    /**
     * Set by the computing getters, by the background thread in refreshCache, or directly through
     * the setters.
     */
    public static String apkDigest;
    public static String signature;

    public static int getVersionCode(Context context) {
        if (versionCode > 0)
            return versionCode;
        refreshCache(context, null);
        return versionCode;
    }

    /**
     * Get the most recent time that the application was updated on the device, measured in
     * milliseconds since midnight, January 1, 1970 UTC.
     */
    public static long getLastUpdateTime(Context context) {
        // Stays -1 after a failed refresh, because refreshCache leaves the fields untouched when
        // the lookup throws.
        if (lastUpdateTime >= 0)
            return lastUpdateTime;
        refreshCache(context, null);
        return lastUpdateTime;
    }

    /**
     * Any lookup failure, such as an unknown package name, counts as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null)
            return false;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (Exception e) {

        }
        return applicationInfo != null;
    }

    /**
     * Returns the version code of the given package, or -1 if it cannot be read.
     */
    public static int getVersionCode(Context context, String packageName) {
        // Unlike the one-argument overload, this is not cached, so each call queries the
        // PackageManager.
        try {
            int i = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            return i;
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Get the time that the application first installed on the device. The first install time is
     * measured in milliseconds since midnight, January 1, 1970 UTC.
     */
    public static long getFirstInstallTime(Context context) {
        if (firstInstallTime >= 0)
            return firstInstallTime;
        refreshCache(context, null);
        return firstInstallTime;
    }

    public static long getLastUpdateTime(Context context, String packageName) {
        try {
            long l = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
            return l;
        } catch (Exception e) {
        }
        return -1;
    }

    public static String getApkDigest() {
        return apkDigest;
    }

    public static String computeApkDigest(Context context) {
        if (apkDigest != null)
            return apkDigest;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                // Hashes the installed APK at publicSourceDir. Passing packageInfo on to
                // refreshCache updates the version and time fields without a second lookup.
                apkDigest = HexCodec.toHex(Digest.digestFile(Texts.decode(""), new File(packageInfo.applicationInfo.publicSourceDir)));
                refreshCache(context, packageInfo);
            }
            return apkDigest;
        } catch (Exception e) {

        }
        return apkDigest;
    }

    public static String setApkDigest(String digest) {
        apkDigest = digest;
        return digest;
    }

    public static String getSignature() {
        return signature;
    }

    public static String getSignature(Context context) {
        if (signature != null)
            return signature;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which packageInfo.signatures needs to be
            // filled; without signatures nothing is cached.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            if (packageInfo != null)
                if (packageInfo.signatures != null) {
                    signature = computeSignatureDigest(packageInfo.signatures);
                    refreshCache(context, packageInfo);
                }
            return signature;
        } catch (Exception e) {

        }
        return signature;
    }


    /**
     * Returns null when the package is missing or has no signatures, and the result is not cached.
     */
    public static String getSignature(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);
            if (packageInfo.signatures != null)
                return computeSignatureDigest(packageInfo.signatures);
        } catch (Exception e) {

        }
        return null;
    }

    public static String setSignature(String signature2) {
        signature = signature2;
        return signature2;
    }

    /**
     * Every signature is fed in array order into one digest, so the result covers the whole set
     * and changes if the order changes. A null array throws inside the try and yields null.
     */
    public static String computeSignatureDigest(Signature[] signatures) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(Texts.decode(""));
            int count = signatures.length;
            for (int i = 0; i < count; i++)
                messageDigest.update(signatures[i].toByteArray());
            return HexCodec.toHex(messageDigest.digest());
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Because the method is static and synchronized, concurrent calls run one at a time, and the
     * throttle check and timestamp update cannot interleave.
     */
    public static synchronized void refreshCache(Context context, PackageInfo info) {

        try {
            // This lookup uses flags 0, so the signatures array is not filled and the thread below
            // can only fill apkDigest.
            if (info == null)
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            versionCode = info.versionCode;
            firstInstallTime = info.firstInstallTime;
            lastUpdateTime = info.lastUpdateTime;
            // Once both digests are known, only the version and time fields are reloaded.
            if ((apkDigest != null) && (signature != null))
                return;
            // Starts a thread only after at least 1,200,000 ms (20 minutes), or when the clock
            // moved back and the difference is negative. For example, a call 10 minutes after the
            // last start gives 600,000 and is skipped.
            long tmpTime = System.currentTimeMillis() - lastRefreshTime;
            if ((tmpTime >= (1000 * 60 * 20L)) || (tmpTime < 0)) {
                // The timestamp is set before the thread starts, so calls within the next 20
                // minutes start no second thread while this one is still hashing.
                lastRefreshTime = System.currentTimeMillis();
                final PackageInfo packageInfo = info;

                Thread thread = new ShadowThread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                        if (packageInfo == null)
                            return;
                        // Each digest is checked again because another caller may have set it
                        // meanwhile.
                        if (PackageUtils.getSignature() == null && packageInfo.signatures != null)
                            PackageUtils.setSignature(PackageUtils.computeSignatureDigest(packageInfo.signatures));

                        if ((PackageUtils.getApkDigest() == null) && (packageInfo.applicationInfo != null))
                            PackageUtils.setApkDigest(HexCodec.toHex(Digest.digestFile(Texts.decode(""), new File(packageInfo.applicationInfo.publicSourceDir))));
                    }
                }, Texts.decode(""));

                ShadowThread.setThreadName(thread, Texts.decode(""));
                thread.start();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Starts an activity for the given file; from Android N on the file is passed through a
     * FileProvider URI.
     */
    public static final boolean openFile(Context context, File file) {
        Intent intent = new Intent(Texts.decode(""));
        // A target SDK of exactly 21 on API 24 or newer uses a FileProvider URI. Targets 22 and 23
        // on such devices fall through to the plain-URI branch.
        if (getTargetSdkVersion(context) == 21 && Build.VERSION.SDK_INT >= 24) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. setFlags replaces all flags, so it must
            // come before addFlags or it would clear the read grant.
            intent.setFlags(268435456);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The authority is the package name plus a fixed suffix. If building the URI or
                // starting the activity throws, the catch repeats the same steps once before
                // returning false.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + Texts.decode(""), file), EncodedStrings.decodePrimary());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                try {
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + Texts.decode(""), file), EncodedStrings.decodePrimary());
                    context.startActivity(intent);
                    return true;
                } catch (Exception e1) {
                    return false;
                }
            }
        } else if ((getTargetSdkVersion(context) >= 24) && (Build.VERSION.SDK_INT >= 24)) {
            intent.setFlags(268435456);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + Texts.decode(""), file), EncodedStrings.decodePrimary());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                try {
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + Texts.decode(""), file), EncodedStrings.decodePrimary());
                    context.startActivity(intent);
                    return true;
                } catch (Exception e1) {
                    return false;
                }
            }
        } else {
            // On lower SDK levels, the file path is appended to a fixed prefix and the activity is
            // started from the application context, which needs the new-task flag because it is
            // not an activity.
            intent.setDataAndType(Uri.parse(EncodedStrings.decodeSecondary() + file.getPath()), EncodedStrings.decodePrimary());
            intent.setFlags(268435456);
            try {
                context.getApplicationContext().startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static String getInstallerPackageName2(Context context) {
        // A null installer name is not cached, so the lookup repeats on later calls.
        if (installerPackage == null)
            installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackage;
    }

    public static boolean openFileAtPath(Context context, String path) {
        return openFile(context, new File(path));
    }

    public static int getTargetSdkVersion(Context context) {
        if (cachedTargetSdk != -1)
            return cachedTargetSdk;
        cachedTargetSdk = context.getApplicationInfo().targetSdkVersion;
        return cachedTargetSdk;
    }

    public static boolean isSystemApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            int flag = applicationInfo.flags;
            // True only when the FLAG_SYSTEM bit is set; an unknown package gives false.
            return (flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Exception ignored) {
        }
        return false;
    }

}

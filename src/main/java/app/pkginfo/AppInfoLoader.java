/*
 * Builds an UpdateInfo for an installed package by combining a cached CacheKey record with the
 * live PackageInfo, stores it through the config from AppContextHolder, and returns it paired with
 * that record, or null if any step inside the try throws.
 */
package app.pkginfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import app.cache.CacheKey;
import app.cache.UpdateRecordConverter;
import app.core.AppContextHolder;

@SuppressLint({"LongLogTag"})
public class AppInfoLoader {

    @CheckResult
    @Nullable
    public static Pair<UpdateInfo, CacheKey> loadAppInfo(Context context, String packageName) {
        // Read outside the try, so an exception here reaches the caller instead of producing null.
        CacheKey keyAnnotation = UpdateRecordConverter.indexFive(context, packageName);
        try {
            // Flags 0 request basic info; a package that is not installed throws here and ends in
            // null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            UpdateInfo cached = new UpdateInfo(UpdateRecordConverter.toContentPath(keyAnnotation), packageName, keyAnnotation.versionCode, keyAnnotation.versionName, keyAnnotation.fallbackName, keyAnnotation.channel, keyAnnotation.apkUrl, keyAnnotation.tag, keyAnnotation.size, keyAnnotation.summary, keyAnnotation.patchUrl, keyAnnotation.author, keyAnnotation.hash, keyAnnotation.releaseTime, keyAnnotation.checksum, keyAnnotation.signature, keyAnnotation.releaseNotes, keyAnnotation.downloadUrl, keyAnnotation.changelog, keyAnnotation.minVersion, keyAnnotation.packageInfo, packageInfo);
            // Runs before returning, so a failing store also yields null even though the
            // UpdateInfo was built.
            AppContextHolder.getConfig().store(context, cached);
            return new Pair<>(cached, keyAnnotation);
        } catch (Exception e) {
            // Package not installed or info could not be built
            return null;
        }
    }
}

/*
 * Resolves a directory path for cached or downloaded files. It uses external app-specific
 * directories when ExternalStorage reports a matching state and internal ones otherwise. Callers
 * reach it through the static instance holder.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 缓存路径工具
 */
public final class CacheDirs {

    public static final Holder instance = new Holder(null);

    /**
     * instance & resolveCacheDir
     */
    public static final class Holder {

        public Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 缓存路径
         * 按外部存储状态选择外部或内部的缓存/文件目录，外部目录不可用时返回空字符串
         */
        public final String resolveCacheDir(Context context, boolean asAbsolutePath, boolean preferCacheDir) {
            Intrinsics.checkNotNullParameter(context, Texts.decode(""));
            String path;
            // Example: if the state matches and preferCacheDir is true, getExternalCacheDir is
            // used, and if that returns null the result is an empty string, with no fallback to
            // internal storage.
            if (ExternalStorage.INSTANCE.matchesStorageState()) {
                // 外部存储：缓存目录或下载目录
                File parentDirOfFiles = preferCacheDir ? context.getExternalCacheDir() : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (parentDirOfFiles == null) {
                    return "";
                }
                // getAbsolutePath resolves a relative path against the working directory, while
                // getPath returns the path as the File was built.
                path = asAbsolutePath ?
                        parentDirOfFiles.getAbsolutePath() :
                        parentDirOfFiles.getPath();
            } else {
                // app内部存储路径
                File parentDirOfFiles = preferCacheDir ?
                        context.getCacheDir() :
                        context.getFilesDir();
                // The internal directory is expected to be non-null; a null here throws instead of
                // returning an empty string.
                Intrinsics.checkNotNullExpressionValue(parentDirOfFiles, Texts.decode(""));
                path = asAbsolutePath ?
                        parentDirOfFiles.getAbsolutePath() :
                        parentDirOfFiles.getPath();
            }
            Intrinsics.checkNotNullExpressionValue(path, Texts.decode(""));
            return path;
        }

    }
}

/*
 * Static helpers for downloads: a storage folder path, and a close that ignores null and failure.
 */
package app.background.work;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;

/**
 * Where downloads are kept, and quiet closing of their streams.
 */
public final class LoadRequest {

    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, so this falls
        // back to the internal files dir and always gives a path. The folder is not created here.
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getPath();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}

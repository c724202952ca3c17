package app.background.work;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Records a download's target: the local path of its file URI, with its folder made.
 */
public final class ResultStore {

    public static String record(Context context, String url, String fileUri, String etag, String lastModified,
                                String mimeType, String extra, long length, ResultCallback callback) {
        String path = Uri.parse(fileUri).getPath();
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (callback != null) {
            callback.onResult(path);
        }
        return path;
    }
}

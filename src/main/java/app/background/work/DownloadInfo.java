package app.background.work;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.data.items.CacheKey;

/**
 * One download: where it comes from and goes to, what the server said, and how it ended.
 */
public class DownloadInfo {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_SUCCESS = 200;

    public long id;
    public String url;
    public String redirectUrl;
    public String name;
    public String tag;
    public String extra;
    public String userAgent;
    public String filePath;
    public String targetPath;
    public String jsonText;
    public List<CacheKey> pages;
    public String contentDisposition;
    public long contentLength = -1;
    public int declaredLength;
    public boolean resumable;
    public long resumeOffset;
    public final List<Pair<String, String>> headers = new ArrayList<>();

    public int status = STATUS_PENDING;
    public int httpStatus;
    public String errorMessage;
    public boolean failed;
    public boolean savedAsIs;

    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    /** The response body was kept as it came, with no pages to fetch after it. */
    public void fallback() {
        savedAsIs = true;
    }

    public void complete() {
        status = STATUS_SUCCESS;
    }

    public void markFailed() {
        failed = true;
    }

    public void onError(int code, int httpStatus, String message) {
        this.status = code;
        this.httpStatus = httpStatus;
        this.errorMessage = message;
    }
}

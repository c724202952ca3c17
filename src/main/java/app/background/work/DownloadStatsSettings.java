package app.background.work;

import android.content.Context;

/**
 * Download and stats settings: the HTTP timeouts of a download, and the share (in percent) of
 * devices that send download stats.
 */
public final class DownloadStatsSettings {
    public static final int CONNECT_TIMEOUT_MS = 15_000;
    public static final int READ_TIMEOUT_MS = 30_000;
    public static final int STATS_PERCENT = 100;

    public static int getConnectTimeout(Context context) {
        return CONNECT_TIMEOUT_MS;
    }

    public static int getReadTimeout(Context context) {
        return READ_TIMEOUT_MS;
    }

    public static int getBucketKey(Context context) {
        return STATS_PERCENT;
    }
}

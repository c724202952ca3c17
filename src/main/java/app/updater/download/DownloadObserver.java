/*
 * Contract for a downloader: download yields a long, and remove and getStatus take a long download
 * id; status ints are compared with getSuccessStatus, getFailedStatus and isValidFlag.
 */
package app.updater.download;

import android.content.Context;

/**
 * Downloads an update package and reports on it (app.download.FileDownloader).
 */
public interface DownloadObserver {

    long download(Context context, String link, String fileName, String title, boolean wifiOnly, boolean allowMobile);

    int getSuccessStatus();

    int getFailedStatus();

    boolean isValidFlag(int status);

    void remove(Context context, long downloadId);

    int getStatus(Context context, long downloadId);
}

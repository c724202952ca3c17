/*
 * Starts file downloads through SystemDownloadManager and passes the manager's listener events on
 * to the handlers that CacheManager supplies. The constructor registers one observer for each
 * instance. The observer unpacks each SystemDownloadInfo and routes it through the static notify
 * and update helpers to handleProgress, handleFinished, handleStatus, handleResult, handleMessage,
 * handlePending or handleResumed. The instance update method replaces any existing target file and
 * returns the id from enqueue. getStatus reads a download's status back for comparison with
 * getSuccessStatus, getFailedStatus and isValidFlag.
 */
package app.download;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import app.task.SystemDownloadInfo;
import app.transfer.manager.SystemDownloadManager;
import app.transfer.manager.DownloadListener;
import app.loader.Texts;
import app.identity.AppContext;

public class FileDownloader extends app.cache.CacheManager {
    /**
     * Set only inside ensureObserver while holding this object's lock, so the observer is added at
     * most once per instance.
     */
    public boolean registered = false;
    /**
     * Each callback picks the static helper whose overload matches the info field it passes.
     * onStart and onQueued do nothing.
     */
    public final DownloadListener observer = new DownloadListener() {

        @Override
        public void onProgress(SystemDownloadInfo info) {
            if (info != null) {
                FileDownloader.update(FileDownloader.this, (int) info.id, info.currentSize, info.totalSize);
            }
        }

        @Override
        public void onFinished(SystemDownloadInfo info) {
            FileDownloader.update(FileDownloader.this, info.id);
        }

        @Override
        public void onStart(SystemDownloadInfo info) {
        }

        @Override
        public void onResume(SystemDownloadInfo info) {
            if (info != null) {
                FileDownloader.notifyResumed(FileDownloader.this, (int) info.id, info.localFile);
            }
        }

        @Override
        public void onCancel(SystemDownloadInfo info) {
            // The status value picks the two-argument update overload that forwards to
            // handleStatus.
            FileDownloader.update(FileDownloader.this, (int) info.id, info.status);
        }

        @Override
        public void onError(SystemDownloadInfo info) {
            if (info != null) {
                // Which overload runs, and so whether handleStatus or handleResult gets the
                // reason, depends on the type of info.reason.
                FileDownloader.update(FileDownloader.this, info.id, info.reason);
            }
        }

        @Override
        public void onQueued(long notificationId) {
        }

        @Override
        public void onPending(long ongoing) {
            FileDownloader.notifyPending(FileDownloader.this, ongoing);
        }

        @Override
        public void onResume(long id) {
            FileDownloader.notifyResumed(FileDownloader.this, id);
        }
    };

    static {
        Texts.decode("");
    }

    public FileDownloader() {
        // The class lock keeps two constructors from registering at once; ensureObserver also
        // locks the instance.
        synchronized (FileDownloader.class) {
            ensureObserver(AppContext.getContext());
        }
    }

    // Forward listener events to the base class handlers.
    public static void notifyPending(FileDownloader downloader, long id) {
        downloader.handlePending(id);
    }

    public static void notifyResumed(FileDownloader downloader, long id) {
        downloader.handleResumed(id);
    }

    public static void notifyResumed(FileDownloader downloader, long id, String value) {
        downloader.handleMessage(id, value);
    }

    public static void update(FileDownloader downloader, long id) {
        downloader.handleFinished(id);
    }

    public static void update(FileDownloader downloader, long id, int value) {
        downloader.handleStatus(id, value);
    }

    public static void update(FileDownloader downloader, long id, long current, long total) {
        downloader.handleProgress(id, current, total);
    }

    public static void update(FileDownloader downloader, long id, String value) {
        downloader.handleResult(id, value);
    }

    /**
     * Builds and enqueues a request for link, saved as downloadUrl in the download directory; sign
     * and hash go onto the request, and the returned value is the manager's download id.
     */
    public long update(Context context, String link, String downloadUrl, String sign, String hash, boolean needCheckLength, boolean allowDownlaodMobile) {
        SystemDownloadManager manager = SystemDownloadManager.getInstance(context);
        SystemDownloadManager.Request request = new SystemDownloadManager.Request(Uri.parse(link));
        File apk = new File(getDownloadDir(context), downloadUrl);
        // Deletes a file already at the target path so the new download does not run into it.
        if (apk.exists()) {
            apk.delete();
        }
        request.setDestination(getDownloadDir(context), downloadUrl);
        request.update(false);
        // For example, needCheckLength true gives network type 2, and false gives 1.
        request.setNetworkTypes(needCheckLength ? 2 : 1);
        // allowDownlaodMobile true passes 2; false passes -1.
        request.update(allowDownlaodMobile ? 2 : -1);
        request.update(sign);
        request.setDescription(hash);
        return manager.enqueue(request);
    }

    @Override
    public long download(Context context, String link, String downloadUrl, String sign, boolean needCheckLength, boolean allowDownlaodMobile) {
        // Same as the full update call, with a decoded text constant in place of the hash.
        return update(context, link, downloadUrl, sign, Texts.decode(""), needCheckLength, allowDownlaodMobile);
    }

    @Override
    public int getSuccessStatus() {
        return 8;
    }

    @Override
    public int getFailedStatus() {
        return 16;
    }

    @Override
    public boolean isValidFlag(int status) {
        // Only these five codes count; the success value 8 and the failure value 16 both return
        // false.
        return status == 1 || status == 2 || status == 4 || status == 32 || status == 64;
    }

    @Override
    public void remove(Context context, long downloadId) {
        SystemDownloadManager downloadManager = SystemDownloadManager.getInstance(context);
        // The manager's removal call takes an array, so the single id is wrapped in one.
        downloadManager.update(new long[]{downloadId});
    }

    @Override
    public int getStatus(Context context, long downloadId) {
        SystemDownloadManager downloadManager = SystemDownloadManager.getInstance(context);
        SystemDownloadManager.Query query = new SystemDownloadManager.Query();
        query.update(downloadId);
        Cursor cursor = downloadManager.query(query);
        // Starts at the same value as getFailedStatus, so a null cursor or an empty result reads
        // as failed.
        int status = 16;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(Texts.decode("")));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }

        return status;
    }

    public final void ensureObserver(Context context) {
        synchronized (this) {
            // Checking and setting the flag inside the lock means concurrent calls register the
            // observer only once.
            if (!registered) {
                registered = true;
                SystemDownloadManager manager = SystemDownloadManager.getInstance(context);
                manager.update(observer);
            }
        }
    }
}

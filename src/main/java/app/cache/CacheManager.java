package app.cache;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.updater.download.DownloadObserver;

/**
 * Base of the update downloader: where update packages are stored, and the latest state of each
 * download as the download manager reports it (the subclass forwards its listener's events here).
 */
public abstract class CacheManager implements DownloadObserver {

    public static Application application;

    public interface ReadyCallback {
        void onReady(boolean ready);
    }

    /** Keeps the application the downloads are stored for. */
    public static void ready(Application app) {
        application = app;
    }

    /** Tells the callback whether the download cache has its application. */
    public static void initStarted(ReadyCallback callback) {
        callback.onReady(application != null);
    }

    /** State of one download. */
    public static final class DownloadState {
        public int status;
        public long current;
        public long total;
        public String message;
        public boolean pending;
        public boolean finished;
    }

    public final Map<Long, DownloadState> downloads = new HashMap<>();

    public final synchronized DownloadState state(long id) {
        DownloadState state = downloads.get(id);
        if (state == null) {
            state = new DownloadState();
            downloads.put(id, state);
        }
        return state;
    }

    public File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void handlePending(long id) {
        state(id).pending = true;
    }

    public void handleResumed(long id) {
        state(id).pending = false;
    }

    public void handleMessage(long id, String message) {
        DownloadState state = state(id);
        state.pending = false;
        state.message = message;
    }

    public void handleFinished(long id) {
        DownloadState state = state(id);
        state.finished = true;
        state.status = getSuccessStatus();
    }

    public void handleStatus(long id, int status) {
        state(id).status = status;
    }

    public void handleProgress(long id, long current, long total) {
        DownloadState state = state(id);
        state.current = current;
        state.total = total;
    }

    public void handleResult(long id, String message) {
        DownloadState state = state(id);
        state.status = getFailedStatus();
        state.message = message;
    }
}

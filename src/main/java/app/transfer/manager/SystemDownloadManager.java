package app.transfer.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.task.SystemDownloadInfo;

/**
 * The app's download manager: runs downloads through the system DownloadManager and tells its
 * listeners when each is queued and when it has finished or failed.
 */
public final class SystemDownloadManager {

    public static SystemDownloadManager instance;

    public final Context context;

    public final DownloadManager manager;

    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    public boolean receiverRegistered = false;

    public SystemDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static synchronized SystemDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new SystemDownloadManager(context);
        }
        return instance;
    }

    /** Adds a listener; the first one makes the manager listen for finished downloads. */
    public synchronized void update(DownloadListener listener) {
        listeners.add(listener);
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(completeReceiver, filter);
            }
        }
    }

    public long enqueue(Request request) {
        long id = manager.enqueue(request.request);
        for (DownloadListener listener : listeners) {
            listener.onQueued(id);
        }
        return id;
    }

    /** Removes downloads (and their files); returns how many were removed. */
    public int update(long[] ids) {
        return manager.remove(ids);
    }

    public Cursor query(Query query) {
        return manager.query(query.query);
    }

    public final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (id != -1L) {
                onDownloadComplete(id);
            }
        }
    };

    public void onDownloadComplete(long id) {
        SystemDownloadInfo info = new SystemDownloadInfo();
        info.id = id;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            info.status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            info.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            info.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            info.localFile = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            info.reason = String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)));
        } finally {
            cursor.close();
        }
        for (DownloadListener listener : listeners) {
            if (info.status == DownloadManager.STATUS_SUCCESSFUL) {
                listener.onProgress(info);
                listener.onFinished(info);
            } else {
                listener.onError(info);
            }
        }
    }

    /** One download to start. */
    public static final class Request {
        public final DownloadManager.Request request;

        public Request(Uri uri) {
            request = new DownloadManager.Request(uri);
        }

        public Request setDestination(File dir, String fileName) {
            request.setDestinationUri(Uri.fromFile(new File(dir, fileName)));
            return this;
        }

        /** Whether the download shows in the system's downloads list. */
        public Request update(boolean visible) {
            request.setVisibleInDownloadsUi(visible);
            return this;
        }

        public Request setNetworkTypes(int networkTypes) {
            request.setAllowedNetworkTypes(networkTypes);
            return this;
        }

        /** Notification visibility. */
        public Request update(int visibility) {
            request.setNotificationVisibility(visibility);
            return this;
        }

        /** Title shown for the download. */
        public Request update(String title) {
            request.setTitle(title);
            return this;
        }

        public Request setDescription(String description) {
            request.setDescription(description);
            return this;
        }
    }

    /** Which downloads to look up. */
    public static final class Query {
        public final DownloadManager.Query query = new DownloadManager.Query();

        /** Only the download with this id. */
        public Query update(long id) {
            query.setFilterById(id);
            return this;
        }
    }
}

package app.transfer.manager;

import app.task.SystemDownloadInfo;

/**
 * Events of the downloads run by {@link SystemDownloadManager}.
 */
public interface DownloadListener {

    void onProgress(SystemDownloadInfo info);

    void onFinished(SystemDownloadInfo info);

    void onStart(SystemDownloadInfo info);

    void onResume(SystemDownloadInfo info);

    void onCancel(SystemDownloadInfo info);

    void onError(SystemDownloadInfo info);

    void onQueued(long id);

    void onPending(long id);

    void onResume(long id);
}

/*
 * Callbacks for downloads. Of these, AccountState calls only onQueued, onProgress, onFinished and
 * onError.
 */
package app.transfer.manager;

import app.task.AppInfo;

/**
 * Events of the downloads run by {@link AccountState}.
 */
public interface DownloadListener {

    void onProgress(AppInfo info);

    void onFinished(AppInfo info);

    void onStart(AppInfo info);

    void onResume(AppInfo info);

    void onCancel(AppInfo info);

    void onError(AppInfo info);

    void onQueued(long id);

    void onPending(long id);

    void onResume(long id);
}

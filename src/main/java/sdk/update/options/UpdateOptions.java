package sdk.update.options;

import android.content.Context;

import app.api.UpdateDialog;
import app.pkginfo.UpdateInfo;
import app.updater.download.DownloadObserver;

/**
 * What the app gives the update manager: whether a context may show the prompt, the downloader,
 * the notification icon, the prompt dialog and a tag.
 */
public interface UpdateOptions {

    boolean checkContext(Context context);

    DownloadObserver createObserver();

    int getResId();

    UpdateDialog createLoader(Context context, UpdateInfo updateInfo);

    String getTag();
}

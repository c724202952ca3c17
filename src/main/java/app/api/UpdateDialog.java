/*
 * Contract for the update prompt: show builds and returns a Dialog over the given Activity for an
 * UpdateInfo, the four setters register callbacks that take a Context, and getCreatedAt returns a
 * creation time.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.pkginfo.UpdateInfo;

/**
 * The update prompt (app.download.MessageDialog).
 */
public interface UpdateDialog {

    void setCloseCallback(Callback<Context> callback);

    void setCallback(Callback<Context> callback);

    long getCreatedAt();

    Dialog show(Activity activity, UpdateInfo updateInfo);

    void onHidden(Callback<Context> callback);

    void onCancel(Callback<Context> callback);
}

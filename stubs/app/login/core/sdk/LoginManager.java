// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Signs the user in from an Activity. Without the SDK nobody can sign in: login() reports onStart,
// onFail and onFinish to the callback.
package app.login.core.sdk;

import android.app.Activity;

import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;

public final class LoginManager {
    public static final int ERROR_UNAVAILABLE = -1;

    public final Activity activity;

    public LoginManager(Activity activity) {
        this.activity = activity;
    }

    public void login(RequestCallback<Entry> callback) {
        callback.onStart();
        callback.onFail(ERROR_UNAVAILABLE, "account sign-in is not available");
        callback.onFinish();
    }
}

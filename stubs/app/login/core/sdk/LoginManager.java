// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Signs the user in from an Activity: the device's local account, at once (see AccountStore).
package app.login.core.sdk;

import android.app.Activity;

import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;
import sdk.account.core.impl.store.AccountStore;

public final class LoginManager {
    public final Activity activity;

    public LoginManager(Activity activity) {
        this.activity = activity;
    }

    public void login(RequestCallback<Entry> callback) {
        AccountStore.signIn(activity, callback);
    }
}

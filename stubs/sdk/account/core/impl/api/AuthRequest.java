// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// An authorisation request of the given type, made without a page: it signs the device's local
// account in at once (see AccountStore) and reports onStart, onSuccess or onFail, and onFinish.
package sdk.account.core.impl.api;

import android.content.Context;

import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;
import sdk.account.core.impl.store.AccountStore;

public final class AuthRequest {
    public static final Factory Companion = new Factory();

    public final Context context;
    public final int type;

    public AuthRequest(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void start(RequestCallback<Entry> callback) {
        AccountStore.signIn(context, callback);
    }

    public static final class Factory {
        public AuthRequest create(Context context, int type) {
            return new AuthRequest(context, type);
        }
    }
}

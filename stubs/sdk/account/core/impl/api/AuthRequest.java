// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// An authorisation request of the given type. Without the SDK nobody can authorise:
// start() reports onStart, onFail and onFinish to the callback.
package sdk.account.core.impl.api;

import android.content.Context;

import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;

public final class AuthRequest {
    public static final int ERROR_UNAVAILABLE = -1;

    public static final Factory Companion = new Factory();

    public final Context context;
    public final int type;

    public AuthRequest(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void start(RequestCallback<Entry> callback) {
        callback.onStart();
        callback.onFail(ERROR_UNAVAILABLE, "account sign-in is not available");
        callback.onFinish();
    }

    public static final class Factory {
        public AuthRequest create(Context context, int type) {
            return new AuthRequest(context, type);
        }
    }
}

// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The SDK's sign-in requests to its account server. Every form signs the device's local account in at
// once (see AccountStore; no password or code is checked) and answers its record, which the caller keeps.
package app.login.core.sdk;

import android.content.Context;

import app.cache.sync.CacheRecord;
import app.cache.sync.Entry;
import app.net.client.http.api.LoginCallbackBase;
import lib.sdk.base.http.request.RequestCallback;
import sdk.account.core.impl.store.AccountStore;

public final class LoginRequest {
    public final Context context;

    public LoginRequest(Context context) {
        this.context = context;
    }

    public void execute(String scope, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    public void executeWithAccount(String account, String scope, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    public void query(String identifier, int type, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    public void login(String identifier, String scope, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    public void loginCached(String account, String scope, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    public void login(String account, int type, String scope, String code, LoginCallbackBase<CacheRecord> callback) {
        signIn(callback);
    }

    private void signIn(LoginCallbackBase<CacheRecord> callback) {
        AccountStore.signIn(context, false, new RequestCallback<Entry>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onFail(int type, String errMsg) {
                callback.onFailure(type, errMsg);
            }

            @Override
            public void onSuccess(Entry response) {
                CacheRecord record = new CacheRecord();
                record.userId = response.userId;
                record.name = response.name;
                record.token = response.token;
                callback.onSuccess(record);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}

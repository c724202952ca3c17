/*
 * Logs in from values in the Bundle passed to login itself, doing all the work there and leaving
 * doLogin empty. It calls LoginRequest.loginCached with one string read from the Bundle and a
 * second fixed decoded string. The callback reports onPreLogin, then onPrepareFinish with either
 * onLoginResult or onLoginFailed. A successful CacheRecord is always saved, with no persistence
 * setting checked and no field kept.
 */
package app.core.sdk.account.login.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.core.sdk.LoginRequest;
import app.net.client.http.api.LoginCallbackBase;
import app.loader.Texts;

public class CachedAccountLoginSession extends BaseLoginActivity {
    static {
        Texts.decode("");
    }

    public CachedAccountLoginSession(app.login.sdk.LoginContextProvider loginSession, int i) {
        super(loginSession, i);
    }

    /**
     * Empty because login performs the request directly, so a path that calls only doLogin does
     * nothing.
     */
    @Override
    public void doLogin(LoginListener loginListener) {
    }

    @Override
    public void login(Bundle bundle, LoginListener loginListener) {
        int i = this.loginType;
        if (loginListener != null) {
            loginListener.onPrePrepare(i);
        }
        // A null Bundle skips the request and only pairs onPrePrepare with onPrepareFinish.
        if (bundle != null) {
            String string = bundle.getString(Texts.decode(""));
            String str = Texts.decode("");
            LoginRequest loginRequest = new LoginRequest(this.appContext.getContext());
            LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {

                @Override
                public void onFailure(int i, String str) {
                    if (loginListener != null) {
                        loginListener.onPrepareFinish();
                        // The error code received is dropped and every failure is reported as
                        // -101, while the original message is passed through.
                        loginListener.onLoginFailed(-101, str);
                    }
                }

                @Override
                public void onStart() {
                    if (loginListener != null) {
                        loginListener.onPreLogin(CachedAccountLoginSession.this.loginType);
                    }
                }

                @Override
                public void onSuccess(CacheRecord cacheRecord) {
                    // Saving happens before the listener is told and regardless of whether there
                    // is one, with no persistence check.
                    cacheRecord.save(CachedAccountLoginSession.this.appContext.getContext(), true);
                    if (loginListener != null) {
                        loginListener.onPrepareFinish();
                        loginListener.onLoginResult(cacheRecord);
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            loginRequest.loginCached(string, str, callback);
            // This return keeps the null-Bundle onPrepareFinish below from also firing after a
            // request has been started.
            return;
        }
        if (loginListener != null) {
            loginListener.onPrepareFinish();
        }
    }
}

/*
 * Logs in in two steps. login stores the incoming Bundle and hands off to the base class, and
 * doLogin later reads two strings from that stored Bundle and sends them through a LoginRequest.
 * An anonymous callback reports progress to the LoginListener as onPrePrepare, then onPreLogin,
 * then onPrepareFinish with either onLoginResult or onLoginFailed. doLogin depends on login having
 * stored the Bundle first. A successful CacheRecord is kept in the record field and is saved only
 * when LoginPersistenceConfig is enabled.
 */
package app.core.sdk.account.login.session;

import android.os.Bundle;
import app.login.LoginPersistenceConfig;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.core.sdk.LoginRequest;
import app.net.client.http.api.LoginCallbackBase;
import app.loader.Texts;

public class AccountCodeLoginSession extends BaseLoginActivity {

    /**
     * Holds the latest successful login result; within this class it is set only by the callback's
     * onSuccess and stays null until then.
     */
    public CacheRecord record;
    public Bundle loginBundle;

    static {
        Texts.decode("");
    }

    public AccountCodeLoginSession(app.login.sdk.LoginContextProvider loginSession, int i) {
        super(loginSession, i);
    }

    @Override
    public void doLogin(LoginListener loginListener) {
        int i = this.loginType;
        if (loginListener != null) {
            loginListener.onPrePrepare(i);
        }
        // With no stored Bundle (login not called, or called with null), the listener gets
        // onPrePrepare and then onPrepareFinish at once, and no request is made.
        Bundle bundle = this.loginBundle;
        if (bundle == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }
        String str = Texts.decode("");
        String string = bundle.getString(str);
        String str3 = bundle.getString(Texts.decode(""));
        LoginRequest loginRequest = new LoginRequest(this.appContext.getContext());
        LoginListener listener = loginListener;
        // loginType is read once here and passed to the request, while the callbacks read the
        // field again at the time they fire.
        int flag = this.loginType;
        LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {
            @Override
            public void onFailure(int i, String str) {
                if (listener != null) {
                    // Login type 7 with error 40004 leaves the preparation unfinished
                    if (AccountCodeLoginSession.this.loginType != 7 || i != 40004) {
                        listener.onPrepareFinish();
                    }
                    listener.onLoginFailed(i, str);
                }
            }

            @Override
            public void onStart() {
                LoginListener loginListener2 = listener;
                if (loginListener2 != null) {
                    loginListener2.onPreLogin(AccountCodeLoginSession.this.loginType);
                }
            }

            @Override
            public void onSuccess(CacheRecord cacheRecord) {
                // The record is stored and possibly saved before the listener is told, and this
                // happens even when there is no listener.
                AccountCodeLoginSession.this.record = cacheRecord;
                if (LoginPersistenceConfig.get().isEnabled()) {
                    cacheRecord.save(AccountCodeLoginSession.this.appContext.getContext(), true);
                }
                LoginListener loginListener2 = listener;
                if (loginListener2 != null) {
                    loginListener2.onPrepareFinish();
                    listener.onLoginResult(cacheRecord);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        loginRequest.login(string, flag, Texts.decode(""), str3, callback);
    }

    @Override
    public void login(Bundle bundle, LoginListener loginListener) {
        this.loginBundle = bundle;
        // The Bundle is stored before the base call so that doLogin, if reached from it, finds the
        // data.
        super.login(bundle, loginListener);
    }
}

package app.core.sdk.account.login.session;

import android.os.Bundle;
import app.core.sdk.account.AppConfig;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.core.sdk.account.login.LoginSession;
import app.core.sdk.net.http.LoginCallbackBase;
import app.loader.Texts;

public class AppContext extends BaseLoginActivity {

    public CacheRecord record;
    public Bundle loginBundle;

    static {
        Texts.decode("");
    }

    public AppContext(LoginSession loginSession, int i) {
        super(loginSession, i);
    }

    @Override
    public void login(LoginListener loginListener) {
        int i = this.loginType;
        if (loginListener != null) {
            loginListener.onPrePrepare(i);
        }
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
        LoginRequest loginRequest = new LoginRequest(this.loginSession.getContext());
        LoginListener listener = loginListener;
        int flag = this.loginType;
        LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {
            @Override
            public void onFailure(int i, String str) {
                if (listener != null) {
                    // Login type 7 with error 40004 leaves the preparation unfinished
                    if (AppContext.this.loginType != 7 || i != 40004) {
                        listener.onPrepareFinish();
                    }
                    listener.onLoginFailed(i, str);
                }
            }

            @Override
            public void onStart() {
                LoginListener loginListener2 = listener;
                if (loginListener2 != null) {
                    loginListener2.onPreLogin(AppContext.this.loginType);
                }
            }

            @Override
            public void onSuccess(CacheRecord cacheRecord) {
                AppContext.this.record = cacheRecord;
                if (AppConfig.getConfig().isEnabled()) {
                    cacheRecord.persist(AppContext.this.loginSession.getContext(), true);
                }
                LoginListener loginListener2 = listener;
                if (loginListener2 != null) {
                    loginListener2.onPrepareFinish();
                    listener.onLoginSuccess(cacheRecord);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        loginRequest.login(string, flag, Texts.decode(""), str3, callback);
    }

    @Override
    public void restore(Bundle bundle, LoginListener loginListener) {
        this.loginBundle = bundle;
        super.restore(bundle, loginListener);
    }
}

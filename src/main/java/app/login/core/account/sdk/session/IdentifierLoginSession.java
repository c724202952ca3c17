package app.login.core.account.sdk.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.core.sdk.LoginRequest;
import app.login.sdk.LoginContextProvider;
import app.net.client.http.api.LoginCallbackBase;
import app.loader.Texts;

public class IdentifierLoginSession extends BaseLoginActivity {
    static {
        Texts.decode("");
    }

    public IdentifierLoginSession(LoginContextProvider context, int flag) {
        super(context, flag);
    }

    @Override
    public void doLogin(LoginListener listener) {

    }

    @Override
    public void login(Bundle params, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        if (null == params && listener != null) {
            listener.onPrepareFinish();
            return;
        }
        String identifier = params.getString(Texts.decode(""));

        LoginRequest request = new LoginRequest(appContext.getContext());
        LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (listener != null) {
                    listener.onLoginFailed(-1, Texts.decode(""));
                }
            }

            @Override
            public void onSuccess(CacheRecord user) {
                user.save(appContext.getContext(), true);
                if (listener != null) {
                    listener.onLoginResult(user);
                }
            }
        };
        request.login(identifier, Texts.decode(""), callback);
    }
}

package app.login.core.account.sdk.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.sdk.LoginSession;
import app.net.client.http.LoginCallback;
import app.loader.Texts;

public class ApiException extends BaseLoginActivity {
    static {
        Texts.decode("");
    }

    public ApiException(LoginSession context, int flag) {
        super(context, flag);
    }

    @Override
    public void setListener(LoginListener listener) {

    }

    @Override
    public void doLogin(Bundle params, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(slotOne);
        }
        if (null == params && listener != null) {
            listener.onPrepareFinish();
            return;
        }
        String identifier = params.getString(Texts.decode(""));

        LoginRequest request = new LoginRequest(slotZero.getContext());
        request.query(identifier, 12, new LoginCallback.LoginCallbackBase<CacheRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(slotOne);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-101, error);
                }
            }

            @Override
            public void onSuccess(CacheRecord user) {
                user.insert2(slotZero.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(user);
                }
            }
        });
    }
}

/*
 * Runs an interactive login. doLogin tells the listener that preparation began and ended, then
 * runs a new LoginRequest built on the provider's context. The callback reports the start with the
 * current scene. On success it saves the returned CacheRecord before passing it on, and on failure
 * it forwards the error. login only defers to the base class.
 */
package app.login.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.core.sdk.LoginRequest;
import app.login.sdk.LoginContextProvider;
import app.net.client.http.api.LoginCallbackBase;
import app.loader.Texts;

/**
 * 登录界面
 */

public class LoginActivity extends BaseLoginActivity {

    static {
        Texts.decode("");
    }

    public LoginActivity(LoginContextProvider session, int scene) {
        super(session, scene);
    }

    /**
     * Static accessor the anonymous callback uses to reach the base class's appContext through the
     * enclosing instance.
     */
    public static LoginContextProvider getView(LoginActivity from) {
        return from.appContext;
    }

    public static int getScene(LoginActivity from) {
        return from.loginType;
    }

    @Override
    public void doLogin(final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
            // Sent before the request runs, so on failure the listener receives it a second time
            // from onFailure.
            listener.onPrepareFinish();
        }

        LoginRequest request = new LoginRequest(appContext.getContext());

        LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {
            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(getScene(LoginActivity.this));
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(int errorId, String msg) {
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorId, msg);
                }
            }

            @Override
            public void onSuccess(CacheRecord record) {
                // The record is saved before the listener sees it, so it is stored even when no
                // listener was given.
                record.save(getView(LoginActivity.this).getContext(), true);

                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginResult(record);
                }
            }
        };

        request.execute(Texts.decode(""), callback);
    }

    @Override
    public void login(Bundle saved, LoginListener listener) {
        super.login(saved, listener);
    }
}

package app.login.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.sdk.LoginSession;
import app.platform.account.net.http.LoginCallbackBase;
import app.loader.Texts;

/**
 * 登录界面
 */

public class LoginActivity extends BaseLoginActivity {

    static {
        Texts.decode("");
    }

    public LoginActivity(LoginSession session, int scene) {
        super(session, scene);
    }

    public static LoginSession getView(LoginActivity from) {
        return from.session;
    }

    public static int getScene(LoginActivity from) {
        return from.scene;
    }

    @Override
    public void login(final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(scene);
            listener.onPrepareFinish();
        }

        LoginRequest request = new LoginRequest(session.getContext());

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
            public void onLoginFailed(int errorId, String msg) {
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorId, msg);
                }
            }

            @Override
            public void onLoginSuccess(CacheRecord record) {
                record.save(getView(LoginActivity.this).getContext(), true);

                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }
        };

        request.execute(Texts.decode(""), callback);
    }

    @Override
    public void restoreState(Bundle saved, LoginListener listener) {
        super.restoreState(saved, listener);
    }
}

package app.login.session;

import android.os.Bundle;
import app.cache.sync.CacheRecord;
import app.login.sdk.BaseLoginActivity;
import app.login.sdk.LoginListener;
import app.login.sdk.LoginSession;
import app.platform.account.net.http.LoginCallbackBase;
import app.loader.Texts;

/**
 * 用保存的数据直接登录的界面
 */

public class SilentLoginActivity extends BaseLoginActivity {

    static {
        Texts.decode("");
    }

    public SilentLoginActivity(LoginSession session, int scene) {
        super(session, scene);
    }

    public static LoginSession getView(SilentLoginActivity from) {
        return from.session;
    }

    public static int getScene(SilentLoginActivity from) {
        return from.scene;
    }

    @Override
    public void login(LoginListener listener) {
        // do nothing
    }

    @Override
    public void restoreState(final Bundle saved, final LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(scene);
        }

        if (null == saved) {
            if (null != listener) {
                listener.onPrepareFinish();
            }

            return;
        }

        String account = saved.getString(Texts.decode(""));

        LoginRequest request = new LoginRequest(session.getContext());

        LoginCallbackBase<CacheRecord> callback = new LoginCallbackBase<CacheRecord>() {
            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(getScene(SilentLoginActivity.this));
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoginFailed(int errorId, String msg) {
                if (null != listener) {
                    listener.onLoginFailed(-101, msg);
                }
            }

            @Override
            public void onLoginSuccess(CacheRecord record) {
                record.save(getView(SilentLoginActivity.this).getContext(), true);

                if (null != listener) {
                    listener.onLoginSuccess(record);
                }
            }
        };

        request.executeWithAccount(account, Texts.decode(""), callback);
    }
}

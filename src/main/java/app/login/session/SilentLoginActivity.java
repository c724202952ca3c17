/*
 * Logs in again from data kept in a Bundle, with doLogin left empty. login tells the listener that
 * preparation began. When the Bundle is null it stops after a prepare-finished notice. Otherwise
 * it reads an account string from the Bundle and runs executeWithAccount on a new LoginRequest.
 * The callback reports the scene on start, saves and passes on the CacheRecord on success, and
 * forwards failures under a fixed error id.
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
 * 用保存的数据直接登录的界面
 */

public class SilentLoginActivity extends BaseLoginActivity {

    static {
        Texts.decode("");
    }

    public SilentLoginActivity(LoginContextProvider session, int scene) {
        super(session, scene);
    }

    public static LoginContextProvider getView(SilentLoginActivity from) {
        return from.appContext;
    }

    public static int getScene(SilentLoginActivity from) {
        return from.loginType;
    }

    /**
     * This class starts its request only from login, which does not call the base class's version.
     */
    @Override
    public void doLogin(LoginListener listener) {
        // do nothing
    }

    @Override
    public void login(final Bundle saved, final LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(loginType);
        }

        // With no Bundle no request is made and the listener gets prepare-finished. On the request
        // path that notice is never sent by this class.
        if (null == saved) {
            if (null != listener) {
                listener.onPrepareFinish();
            }

            return;
        }

        // getString yields null when the key is absent, and the value is passed to
        // executeWithAccount unchecked.
        String account = saved.getString(Texts.decode(""));

        LoginRequest request = new LoginRequest(appContext.getContext());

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
            public void onFailure(int errorId, String msg) {
                if (null != listener) {
                    // errorId is dropped and replaced by -101, so every failure reported here
                    // carries the same code while msg keeps the detail.
                    listener.onLoginFailed(-101, msg);
                }
            }

            @Override
            public void onSuccess(CacheRecord record) {
                record.save(getView(SilentLoginActivity.this).getContext(), true);

                if (null != listener) {
                    listener.onLoginResult(record);
                }
            }
        };

        request.executeWithAccount(account, Texts.decode(""), callback);
    }
}

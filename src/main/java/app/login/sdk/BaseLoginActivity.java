/*
 * Base for login sessions: it holds the context wrapper and login type, and sends both login
 * overloads to the subclass's doLogin.
 */
package app.login.sdk;

import android.os.Bundle;

import app.login.LoginPersistenceConfig;

// 登录会话基类
public abstract class BaseLoginActivity implements LoginSession {

    // 上下文包装对象
    public LoginContextProvider appContext;

    // 登录类型
    public int loginType;

    public BaseLoginActivity(LoginContextProvider contextProvider, int loginType) {
        appContext = contextProvider;
        this.loginType = loginType;
        if (LoginPersistenceConfig.get() != null) {
            new Bundle();
        }
    }
    // 处理参数，准备用于登录
    public abstract void doLogin(LoginListener listener);

    @Override
    public void login(LoginListener listener) {
        doLogin(listener);
    }

    @Override
    public void login(Bundle bundle, LoginListener listener) {
        // The bundle is ignored, so both overloads end in the same doLogin call.
        login(listener);
    }
}

/*
 * Declares the two login entry points and a factory that maps a numeric login type to a session
 * implementation. Sessions come from LoginFactory and are then started with login and a
 * LoginListener.
 */
package app.login.sdk;

import android.content.Context;
import android.os.Bundle;

import app.login.error.LoginException;
import app.login.session.LoginActivity;
import app.login.session.SilentLoginActivity;
import app.cache.keys.RequestUtils;
import app.loader.Texts;

// 账号登录会话接口及其工厂类
public interface LoginSession {

    /**
     * 发起登录
     * @param listener 登录过程中用于交互的回调对象
     */
    void login(LoginListener listener);

    /**
     * Implementations may ignore the Bundle; BaseLoginActivity forwards straight to the
     * listener-only overload.
     */
    void login(Bundle pBundle, LoginListener listener);


    class LoginFactory {

        public static LoginSession create(Context mContext, int loginType) throws LoginException {
            // Type 11 gets a PlainContextLoginContext, so any Context works for it. Every other
            // type casts to Activity: for example, an Application context with type 15 throws
            // ClassCastException before the type check runs.
            LoginContextProvider wrapperContext = loginType == 11 ? new PlainContextLoginContext(mContext) : new ActivityLoginContext(mContext);
            return create(wrapperContext, loginType);
        }

        /**
         * 创建统一的登录接口对象，不支持的类型返回 null
         */
        public static LoginSession create(LoginContextProvider wrapperContext, int loginType)
                throws LoginException {
            // Types rejected by RequestUtils.isCodeAllowed fail with LoginException before any
            // session is built.
            if (!RequestUtils.isCodeAllowed(loginType)) {
                throw new LoginException(loginType, Texts.decode(""));
            }

            switch (loginType) {
                // Types 15 and 14 share LoginActivity, and types 8 and 7 share
                // AccountCodeLoginSession; each session is also given the type itself.
                case 15:
                    return new LoginActivity(wrapperContext, loginType);

                case 3:
                    return new SilentLoginActivity(wrapperContext, loginType);

                case 14:
                    return new LoginActivity(wrapperContext, loginType);
                case 8:
                    return new app.core.sdk.account.login.session.AccountCodeLoginSession(wrapperContext, loginType);

                case 7:
                    return new app.core.sdk.account.login.session.AccountCodeLoginSession(wrapperContext, loginType);
                case 9:
                    return new app.login.core.account.sdk.session.IdentifierLoginSession(wrapperContext, loginType);
                case 11:
                    return new app.core.sdk.account.login.session.CachedAccountLoginSession(wrapperContext, loginType);
                case 12:
                    return new app.login.core.account.sdk.session.QueryLoginSession(wrapperContext, loginType);
            }
            // An allowed type with no case here, such as 1, returns null, so callers must check
            // the result.
            return null;
        }

    }

}

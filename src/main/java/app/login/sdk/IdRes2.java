package app.login.sdk;

import android.content.Context;
import android.os.Bundle;

import app.login.error.LoginException;
import app.login.sdk.session.AccountLoginSession;
import app.login.sdk.session.DefaultLoginSession;
import app.login.sdk.session.ExternalLoginSession;
import app.login.session.FallbackLoginSession;
import app.login.sdk.session.LoginSession;
import app.login.sdk.session.PhoneLoginSession;
import app.login.session.SilentLoginActivity;
import app.login.sdk.session.TokenLoginSession;
import app.cache.keys.RequestUtils;
import app.loader.Texts;

// 账号登录会话接口及其工厂类
public interface IdRes2 {

    /**
     * 发起登录
     * @param cachedLoginTask 登录过程中用于交互的回调对象
     */
    void login(CachedLoginTask cachedLoginTask);

    void login(Bundle pBundle, CachedLoginTask cachedLoginTask);


    class LoginFactory {

        public static IdRes2 create(Context mContext, int loginType) throws LoginException {
            AppContext wrapperContext = loginType == 11 ? new AdsRewardController(mContext) : new BaseDialog(mContext);
            return create(wrapperContext, loginType);
        }

        /**
         * 创建统一的登录接口对象，不支持的类型返回 null
         */
        public static IdRes2 create(AppContext wrapperContext, int loginType)
                throws LoginException {
            if (!RequestUtils.isCodeAllowed(loginType)) {
                throw new LoginException(loginType, Texts.decode(""));
            }

            switch (loginType) {
                case 15:
                    return new DefaultLoginSession(wrapperContext, loginType);

                case 3:
                    return new SilentLoginActivity(wrapperContext, loginType);

                case 14:
                    return new FallbackLoginSession(wrapperContext, loginType);
                case 8:
                    return new PhoneLoginSession(wrapperContext, loginType);

                case 7:
                    return new LoginSession(wrapperContext, loginType);
                case 9:
                    return new TokenLoginSession(wrapperContext, loginType);
                case 11:
                    return new AccountLoginSession(wrapperContext, loginType);
                case 12:
                    return new ExternalLoginSession(wrapperContext, loginType);
            }
            return null;
        }

    }

}

/*
 * Receives a login session's progress callbacks; most carry the login type, so one listener can
 * serve several login types.
 */
package app.login.sdk;

import app.cache.sync.CacheRecord;

// 账号登录过程中，界面交互回调对象
public  interface LoginListener {

    void onPrePrepare(int loginType);
    void onPrepareFinish();
    void onPreLogin(int loginType);
    // 登录失败回调应该处理的工作
    void onLoginFailed(int loginType, String errorMsg);

    void onLoginResult(CacheRecord loginResult);
}

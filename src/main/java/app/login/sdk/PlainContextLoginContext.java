/*
 * Context wrapper used for login type 11 that only supplies a Context. Its permission and
 * activity-launch methods do nothing, so it accepts non-Activity contexts.
 */
package app.login.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 对Context的包装类，不处理权限请求和页面跳转
 */
public class PlainContextLoginContext implements LoginContextProvider {
    public Context context;

    public PlainContextLoginContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Empty: no permission request is made and nothing is called back.
     */
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
    }

    public void startActivity(Intent intent) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }
}

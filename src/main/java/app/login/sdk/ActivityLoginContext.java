/*
 * Adapts an Activity to LoginContextProvider, so login sessions can read its Context and have it
 * request permissions or start activities; each method passes straight through to the wrapped
 * Activity.
 */
package app.login.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 对Activity的包装
 */
public class ActivityLoginContext implements LoginContextProvider {
    public Activity activity;

    public ActivityLoginContext(Context context) {
        // The cast throws ClassCastException if the given Context is not an Activity, so callers
        // must pass an Activity here.
        activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

}

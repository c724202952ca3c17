package app.coin.reward;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.startup.base.BaseModule;
import app.util.activity.ActivityStack;
import kotlin.jvm.internal.Intrinsics;
import app.loader.Texts;

// Tracks Activity lifecycle callbacks
public final class LifecycleModule extends BaseModule {

    public final void registerLifecycle() {
        getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
                ActivityStack.companion.getInstance().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
                ActivityStack.companion.getInstance().removeActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle out) {
                Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
                Intrinsics.checkNotNullParameter(out, Texts.decode(""));
            }
        });
    }

    @Override
    public void onInit() {
        registerLifecycle();
    }
}

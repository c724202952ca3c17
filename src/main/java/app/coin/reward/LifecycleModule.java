package app.coin.reward;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.startup.base.BaseModule;
import app.util.activity.ActivityStack;
import support.lang.internal.Preconditions;
import app.loader.Texts;

// Tracks Activity lifecycle callbacks
public final class LifecycleModule extends BaseModule {

    public final void registerLifecycle() {
        getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
                ActivityStack.companion.getActivityStack().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
                ActivityStack.companion.getActivityStack().removeActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle out) {
                Preconditions.checkNotNull(activity, Texts.decode(""));
                Preconditions.checkNotNull(out, Texts.decode(""));
            }
        });
    }

    @Override
    public void onInit() {
        registerLifecycle();
    }
}

/*
 * Base class for startup modules. The final init method stores the application on the instance,
 * then publishes it and its application context into static fields that every module shares
 * through Holder, and then calls the subclass's onInit. The statics are overwritten on each init,
 * so they hold the values from the most recent module initialized. getApp and getContext throw
 * until init has set the instance field.
 */
package app.startup.base;

import android.app.Application;
import android.content.Context;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 初始化模块
 *  holder application & appContext
 */
public abstract class BaseModule {
    /**
     * Set through Holder.setAppContext during init; it stays null until some module has been
     * initialized.
     */
    public static Context appContext;
    public static Application application;

    /**
     * Holder
     */
    public static final Holder holder = new Holder(null);

    /**
     * Per-instance application, assigned at the start of init; the accessors throw an
     * uninitialized-property exception while it is null.
     */
    public Application app;

    /**
     * init
     */
    public abstract void onInit();

    /**
     * init application & channelName
     */
    public final void init(final Application application, final String channelName) {
        // Both arguments are null-checked before anything is stored, so a null argument leaves
        // this module and the shared statics unchanged.
        Intrinsics.checkNotNullParameter(application, Texts.decode(""));
        Intrinsics.checkNotNullParameter(channelName, Texts.decode(""));

        this.app = application;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        }
        Context context = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
        // The statics are published before onInit, so the subclass and any code that reads
        // BaseModule.appContext or application sees the current values during initialization.
        holder.setAppContext(context);// 上下文注册
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        }
        holder.setApplication(app);// 上下文注册
        onInit();
    }

    public final Application getApp() {
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        }
        return app;
    }

    public final Context getContext() {
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        }
        // Derives the context from app on every call instead of reading the static appContext,
        // which a later module may have replaced.
        Context appContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, Texts.decode(""));
        return appContext;
    }

    /**
     * Holder & SetApplication & SetAppContext
     */
    public static final class Holder {

        public Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        public final void setApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, Texts.decode(""));
            BaseModule.application = application;
        }

        public final void setAppContext(Context context) {
            Intrinsics.checkNotNullParameter(context, Texts.decode(""));
            appContext = context;
        }
    }
}

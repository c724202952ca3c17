// Stand-in for the feed SDK's base context holder (the SDK isn't served): the running
// application, its package as the app id, and no distribution channel.
package sdk.base.common;

import android.app.Application;
import android.content.Context;

public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String getAppId() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getChannel() {
        return "";
    }
}

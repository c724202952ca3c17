package base.sdk.core.config.app.meta;

import android.content.Context;

/**
 * The app key the SDKs are registered with, and the application context they use.
 */
public final class SdkAppKeyConfig {

    public static Context context;

    public static String appKey;

    public static void register(Context ctx, String key) {
        context = ctx != null ? ctx.getApplicationContext() : null;
        appKey = key;
    }
}

package framework.abtest.client;

import android.app.Application;

/**
 * The A/B test client's set-up: the app, its test id (-1: none), key, debug flag, package and the
 * app's name and icon as the client shows them.
 */
public final class ABTester {
    public static Application application;
    public static int testId;
    public static String appKey;
    public static boolean debug;
    public static String packageName;
    public static CharSequence appName;
    public static int iconRes;

    private ABTester() {
    }

    public static void init(Application app, int id, String key, boolean isDebug, String pkg, int appNameRes, int icon) {
        application = app;
        testId = id;
        appKey = key;
        debug = isDebug;
        packageName = pkg;
        appName = app.getText(appNameRes);
        iconRes = icon;
    }
}

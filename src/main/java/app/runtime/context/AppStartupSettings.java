package app.runtime.context;

import android.app.Application;

/**
 * The application and the start settings that LeblancApplication hands on before anything else.
 */
public final class AppStartupSettings {

    public static Application application;
    public static Object netBuildConfig;
    public static Object netLogger;
    public static boolean debug;
    public static String mainProcessName;
    public static boolean noAnalytics;
    public static String specialTimeZone;

    public static void init(Application app, Object buildConfig, Object logger, boolean isDebug,
                            String processName, boolean analyticsOff, String timeZone) {
        application = app;
        netBuildConfig = buildConfig;
        netLogger = logger;
        debug = isDebug;
        mainProcessName = processName;
        noAnalytics = analyticsOff;
        specialTimeZone = timeZone;
    }
}

package platform.app.context;

/**
 * Facts of this build.
 */
public final class AppBuildInfo {

    /** Product flavor: this build has none. */
    public static final String FLAVOR = "";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.0";

    public static String getFlavor() {
        return FLAVOR;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }
}

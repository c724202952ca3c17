package core.base.common.support.build;

/**
 * The build's settings (BuildConfig-like), handed to the app info at start.
 */
public final class BuildSettings {
    public static final boolean DEBUG = false;

    private BuildSettings() {
    }
}

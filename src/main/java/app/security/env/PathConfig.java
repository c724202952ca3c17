package app.security.env;

/**
 * The hidden folder names that app-cloning and hook tools leave. Every hidden string in this
 * build is empty, so no folder is named.
 */
public final class PathConfig {

    public static final String[] altDirs = new String[]{};

    private PathConfig() {
    }
}

package core.base.common.env;

/**
 * Where the app's API server is: the base URL comes from the system property
 * {@code stepcount.server.url} and otherwise points at this machine.
 */
public final class ServerConfig {
    public static final String PROPERTY_BASE_URL = "stepcount.server.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static final ServerConfig INSTANCE = new ServerConfig();

    private ServerConfig() {
    }

    public final String getBaseUrl() {
        return System.getProperty(PROPERTY_BASE_URL, DEFAULT_BASE_URL);
    }
}

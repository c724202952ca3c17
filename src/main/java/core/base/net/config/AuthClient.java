package core.base.net.config;

/**
 * The account/auth client's configuration: the server it talks to.
 */
public final class AuthClient {
    public static final AuthClient instance = new AuthClient();

    public String baseUrl;

    private AuthClient() {
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }
}

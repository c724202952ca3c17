package app.core.net.http.config;

/** A request's settings: its tag. */
public final class RequestConfig {
    public String tag;

    public RequestConfig tag(String tag) {
        this.tag = tag;
        return this;
    }
}

package app.net.client.http.api;

/** Sees each answer of a call (Q the request type, R the answer type) and hands it on. */
public interface ResponseInterceptor<Q, R> {
    R intercept(R response) throws java.io.IOException;
}

package app.net.client.http;

/** Reads an answer's body into its result; an error answer throws ApiException. */
public interface BodyCharsetReader<T> {
    T parse(boolean cookie, String data) throws ApiException;
}

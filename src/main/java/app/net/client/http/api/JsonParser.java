package app.net.client.http.api;

import app.net.client.http.ApiException;

/** Turns an answer's JSON text into its result. */
public interface JsonParser<T> {
    T parse(String string) throws ApiException;
}

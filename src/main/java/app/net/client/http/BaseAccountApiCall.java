/*
 * Abstract base for typed API calls: it keeps the parser given at construction, plus public
 * mutable slots for interceptors, a body reader, a login callback and the call's result, message
 * and code.
 */
package app.net.client.http;

import java.util.List;

import app.http.client.call.ApiCall;
import app.net.client.http.BodyCharsetReader;
import app.net.client.http.api.LoginCallbackBase;
import app.net.client.http.api.ResponseInterceptor;
import app.net.client.http.api.JsonParser;

public abstract class BaseAccountApiCall<T> implements ApiCall<T> {
    public List<ResponseInterceptor> interceptors;
    public BodyCharsetReader reader;
    public JsonParser parser;
    public LoginCallbackBase loginCallback;
    public T result;
    public String message;
    public int code;

    public BaseAccountApiCall(JsonParser parser) {
        this.parser = parser;
    }
}

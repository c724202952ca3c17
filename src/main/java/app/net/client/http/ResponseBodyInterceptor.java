/*
 * Buffers an OkHttp response body, decodes it to a string and passes it to the subclass's onBody.
 * It then returns the same response so the chain can continue with it.
 */
package app.net.client.http;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

import app.net.client.http.api.ResponseInterceptor;
import app.loader.Texts;

public abstract class ResponseBodyInterceptor implements ResponseInterceptor<Request, Response> {


    public abstract String onBody(String body);

    @Override
    public Response intercept(Response response) throws java.io.IOException {
        // A null response still triggers onBody, with null, before being returned.
        if ( response == null ){
            this.onBody((String) null);
            return response;
        }
        BufferedSource bodySource = response.body().source();
        String tr = null;
        Buffer buffer = null;
        try {
            bodySource.request(Long.MAX_VALUE); // Buffer the entire body
            buffer = bodySource.buffer();
            // Reading a clone does not consume the bytes buffered in the source.
            tr = buffer.clone().readString(Charset.forName(Texts.decode("")));
            this.onBody(tr);

        } finally {
            if ( buffer != null ){
                buffer.close();
            }
        }
        return response;
    }
}

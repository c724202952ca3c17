package app.http.client.interceptor;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.net.request2.Call2;
import app.loader.Texts;
import lang.platform.internal.Preconditions;
import lang.text.Unit;

public final class ParamsInterceptor implements Interceptor {
    public final Call2<?> params;

    public ParamsInterceptor(Call2<?> params) {
        Preconditions.checkNotNull(params, Texts.decode(""));
        this.params = params;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Preconditions.checkNotNull(chain, Texts.decode(""));
        return chain.proceed(applyParams(chain.request()));
    }

    // Copies the configured headers onto the request
    public final Request applyParams(Request original) {
        Call2.Bundle2 config = params.getParams().getBundle();
        Map<String, String> rawHeaders = config != null ? config.getHeaders() : null;
        boolean hasHeaders = rawHeaders != null && !rawHeaders.isEmpty();
        if (!hasHeaders) return original;

        Request.Builder builder = original.newBuilder();

        for (Map.Entry<String, String> entry : rawHeaders.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            Preconditions.checkNotEmpty(name, Texts.decode(""));
            name = Unit.encode(name).toString();
            Preconditions.checkNotEmpty(value, Texts.decode(""));

            builder.addHeader(name, value);
        }

        builder.method(original.method(), original.body());
        return builder.build();
    }
}

/*
 * Adds the headers held in a RequestCall's bundle to each outgoing request before passing it on
 * down the OkHttp chain. RequestHelper installs it at the front of a rebuilt client only when that
 * bundle has headers.
 */
package app.http.client.interceptor;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.net.request2.RequestCall;
import app.loader.Texts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ParamsInterceptor implements Interceptor {
    /**
     * The bundle is read through this call on every intercepted request rather than copied at
     * construction.
     */
    public final RequestCall<?> params;

    public ParamsInterceptor(RequestCall<?> params) {
        Intrinsics.checkNotNullParameter(params, Texts.decode(""));
        this.params = params;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, Texts.decode(""));
        return chain.proceed(applyParams(chain.request()));
    }

    // Copies the configured headers onto the request
    public final Request applyParams(Request original) {
        RequestCall.Bundle2 config = params.getParams().getBundle();
        Map<String, String> rawHeaders = config != null ? config.getHeaders() : null;
        // A null bundle, a null map or an empty map each return the original request unchanged,
        // with no rebuild.
        boolean hasHeaders = rawHeaders != null && !rawHeaders.isEmpty();
        if (!hasHeaders) return original;

        Request.Builder builder = original.newBuilder();

        for (Map.Entry<String, String> entry : rawHeaders.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            Intrinsics.checkNotNullExpressionValue(name, Texts.decode(""));
            // Only the name is trimmed and the value is passed as is. addHeader appends, so a name
            // already on the request ends up sent twice, once with its old value and once with the
            // map's value.
            name = StringsKt.trim((CharSequence) name).toString();
            Intrinsics.checkNotNullExpressionValue(value, Texts.decode(""));

            builder.addHeader(name, value);
        }

        // newBuilder already carries the original method and body, so the built request keeps
        // both.
        builder.method(original.method(), original.body());
        return builder.build();
    }
}

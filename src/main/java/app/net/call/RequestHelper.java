/*
 * Produces the Retrofit instance a RequestCall should use. It starts from the shared ApiClient
 * Retrofit. When the call's bundle has a non-empty header map, it derives a new OkHttp client from
 * the shared one, puts a ParamsInterceptor first among its application interceptors and adds a
 * network interceptor that sets one fixed header. It then returns a Retrofit copy bound to that
 * client. In every other case the shared Retrofit is returned as is.
 */
package app.net.call;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.http.client.ApiClient;
import app.net.request2.RequestCall;
import app.http.client.interceptor.ParamsInterceptor;
import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class RequestHelper {
    /**
     * Single shared Factory; the marker constructor only delegates to the no-argument one.
     */
    public static final Factory INSTANCE = new Factory(null);

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Retrofit buildRequest(RequestCall<?> call) {
            Intrinsics.checkNotNullParameter(call, Texts.decode(""));
            // The shared instance is the default result and also the base for the copy built
            // below.
            Retrofit retrofit = ApiClient.Companion.get().getRetrofit();
            RequestCall.Guard requestParams = call.getParams().getGuard();
            RequestCall.Bundle2 bundle = call.getParams().getBundle();
            Retrofit.Builder response = null;
            if (requestParams != null) {
                requestParams.check();
                throw null;
            }
            // Only rebuild the client when extra headers are configured
            boolean applyInterceptors = false;
            if (bundle != null) {
                Map<String, String> headers = bundle.getHeaders();
                // This is the same non-empty test as ParamsInterceptor.applyParams, so the
                // interceptor is added only when it would change the request.
                applyInterceptors = headers != null && !headers.isEmpty();
            }
            if (applyInterceptors) {
                OkHttpClient okHttpClient = ApiClient.Companion.get().getHttpClient();
                OkHttpClient.Builder builder = null;
                if (okHttpClient != null) {
                    // newBuilder shares the client's pool and settings, but changes made to the
                    // builder leave the shared client untouched.
                    builder = okHttpClient.newBuilder();
                }
                if (applyInterceptors && builder != null) {
                    List<Interceptor> interceptors = builder.interceptors();
                    if (interceptors != null) {
                        // Index 0 makes it run before the interceptors copied from the shared
                        // client, so those see the added headers.
                        interceptors.add(0, new ParamsInterceptor(call));
                    }
                }
                if (builder != null) {
                    // Network interceptors run after the whole application chain, once per network
                    // attempt, and header() replaces any existing value of that name.
                    builder.addNetworkInterceptor(new Interceptor(){
                        @Override
                        public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                            Intrinsics.checkNotNullParameter(chain, Texts.decode(""));
                            Request.Builder request = chain.request().newBuilder();
                            request.header(Texts.decode(""), Texts.decode(""));
                            return chain.proceed(request.build());
                        }
                    });
                }
                OkHttpClient okHttpClient2 = null;
                if (builder != null) {
                    okHttpClient2 = builder.build();
                }
                if (okHttpClient2 != null) {
                    // The copied builder keeps the shared Retrofit's base URL and converters; only
                    // the client is swapped.
                    response = retrofit.newBuilder();
                    response.client(okHttpClient2);
                }
            }
            Retrofit progressState = null;
            // If the shared client was null, no builder was made, response stays null and the
            // shared Retrofit is returned.
            if (response != null) {
                progressState = response.build();
            }
            if (progressState != null) {
                retrofit = progressState;
            }
            return retrofit;
        }
    }
}

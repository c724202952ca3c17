/*
 * Holds one shared, lazily built Retrofit setup. Companion.get creates a single ApiClient. Setters
 * store a base URL, an OkHttpClient, converter factories and a validator. The first getService or
 * getRetrofit call builds the Retrofit instance from whatever is stored at that moment. The lazy
 * value is built only once, so settings must be in place before that first call; setters called
 * later do not change the built service. Building also replaces httpClient with an extended copy
 * that carries the extra interceptors.
 */
package app.http.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.http.client.interceptor.DefaultInterceptor;
import app.loader.Texts;
import retrofit2.Converter;
import retrofit2.Retrofit;
import rest.adapters.call.CallHandlerFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
   /**
    * Companion.get reads this without a lock. It is volatile so that a thread seeing it non-null
    * also sees a fully constructed client.
    */
   public static volatile ApiClient instance;
   public static final ApiClient.Companion Companion = new ApiClient.Companion((DefaultConstructorMarker) null);
   public OkHttpClient httpClient;
   /**
    * Interceptors in this list are added in list order, ahead of DefaultInterceptor, on the built
    * client. This class adds none to it.
    */
   public List<Interceptor> interceptors = new ArrayList<>();
   public final Lazy serviceLazy;
   public Validator validator;
   public List<Converter.Factory> handlers;
   public String baseUrl;

   public ApiClient() {
      // Builds the service on first use from the configured URL, client, interceptors and factories.
      final class ServiceFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
         public ServiceFactory() {
            super(0);
         }

         @Override
         public final Retrofit invoke() {
            final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            String url = ApiClient.access$getBaseUrl$p(ApiClient.this);
            if (url == null) {
               // If no base URL was set before the first getService call, building fails here
               // rather than reaching Retrofit.
               Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
               throw null;
            }
            retrofitBuilder.baseUrl(url);

            ApiClient owner = ApiClient.this;
            OkHttpClient client = ApiClient.access$getHttpClient$p(owner);
            // A missing client falls back to a plain default OkHttpClient, so the copy below
            // always has a source.
            ApiClient.access$setHttpClient$p(owner, client == null ? new OkHttpClient.Builder().build() : client);
            OkHttpClient current = ApiClient.access$getHttpClient$p(ApiClient.this);
            Intrinsics.checkNotNull(current);
            // newBuilder starts from the current client's settings. The extended client it builds
            // then replaces the stored one, and the caller's client is left unchanged.
            OkHttpClient.Builder builder = current.newBuilder();
            Iterator iterator = ApiClient.access$getInterceptors$p(ApiClient.this).iterator();

            while (iterator.hasNext()) {
               builder.addInterceptor((Interceptor) iterator.next());
            }

            // OkHttp runs application interceptors in the order they were added, so
            // DefaultInterceptor sees each request after the configured ones.
            builder.addInterceptor(new DefaultInterceptor());
            // The built client is stored back, so getHttpClient returns the extended client once
            // the service exists.
            ApiClient.access$setHttpClient$p(ApiClient.this, builder.build());
            retrofitBuilder.callFactory((Call.Factory) ApiClient.access$getHttpClient$p(ApiClient.this));
            Iterable factories = ApiClient.access$getHandlers$p(ApiClient.this);
            // A null list from setHandlers(null) is skipped, leaving only the Gson converter.
            if (factories != null) {
               for (Converter.Factory factory : (Iterable<Converter.Factory>) factories) {
                  retrofitBuilder.addConverterFactory(factory);
               }
            }

            // Retrofit asks converter factories in order, so the configured factories take
            // precedence and Gson handles whatever they decline.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(CallHandlerFactory.create());
            // Answers on the main thread, as Retrofit's Android platform gives them (not detected on the JVM).
            retrofitBuilder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            return retrofitBuilder.build();
         }
      }
      this.serviceLazy = LazyKt.lazy(new ServiceFactory());
   }

   public final Retrofit getService() {
      Object value = this.serviceLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, Texts.decode(""));
      return (Retrofit) value;
   }

   public final OkHttpClient getHttpClient() {
      return this.httpClient;
   }

   public final Validator getValidator() {
      return this.validator;
   }

   public final void setBaseUrl(String baseUrl) {
      Intrinsics.checkNotNullParameter(baseUrl, Texts.decode(""));
      this.baseUrl = baseUrl;
   }

   public final void setHandlers(List<Converter.Factory> handlers) {
      this.handlers = handlers;
   }

   public final void setHttpClient(OkHttpClient client) {
      this.httpClient = client;
   }

   public final void setValidator(Validator validator) {
      // Null is ignored, so a validator once set cannot be cleared this way. Bootstrap may pass a
      // null validator from its config, and that call changes nothing.
      if (validator != null) {
         this.validator = validator;
      }

   }

   /**
    * Same lazily built instance as getService.
    */
   public final Retrofit getRetrofit() {
      return this.getService();
   }

   /**
    * Static accessors: Companion.get uses the instance pair, and ServiceFactory uses the rest to
    * read and write this client's fields.
    */
   public static final ApiClient access$getInstance$cp() {
      return instance;
   }

   public static final void access$setInstance$cp(ApiClient client) {
      instance = client;
   }

   public static final List access$getInterceptors$p(ApiClient client) {
      return client.interceptors;
   }

   public static final List access$getHandlers$p(ApiClient client) {
      return client.handlers;
   }

   public static final String access$getBaseUrl$p(ApiClient client) {
      return client.baseUrl;
   }

   public static final void access$setHttpClient$p(ApiClient client, OkHttpClient httpClient) {
      client.httpClient = httpClient;
   }

   public static final OkHttpClient access$getHttpClient$p(ApiClient client) {
      return client.httpClient;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Double-checked lazy creation of the shared client.
      public final ApiClient get() {
         ApiClient client = ApiClient.access$getInstance$cp();
         if (client == null) {
            synchronized (this) {
               // The value is re-read under the lock, so two threads that both passed the first
               // check still create only one client.
               client = ApiClient.access$getInstance$cp();
               if (client == null) {
                  client = new ApiClient();
                  ApiClient.access$setInstance$cp(client);
               }
            }
         }

         return client;
      }
   }
}

/*
 * Carries a base URL, an OkHttpClient, converter factories and a validator from Builder into final
 * fields that Bootstrap copies into ApiClient. Builder keeps its values in static fields, so every
 * Builder, including the shared instance, reads and writes the same settings.
 */
package app.http.client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import app.loader.Texts;
import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfig {
   public final String baseUrl;
   public final OkHttpClient httpClient;
   public final List<Converter.Factory> handlers;
   public final Validator validator;

   public final Validator getValidator() {
      return this.validator;
   }

   public final List<Converter.Factory> getHandlers() {
      return this.handlers;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final OkHttpClient getHttpClient() {
      return this.httpClient;
   }

   public ClientConfig(ClientConfig.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, Texts.decode(""));
      // Fails here if no base URL was set through any Builder, because getBaseUrl throws on null.
      this.baseUrl = builder.getBaseUrl();
      this.httpClient = builder.getHttpClient();
      // The list is stored by reference, so factories added to Builder.handlers later still appear
      // in this config.
      this.handlers = builder.getHandlers();
      this.validator = builder.getValidator();
   }

   public static final class Builder {
      /**
       * These fields are static, so values set through one Builder are seen by every Builder and
       * remain after build.
       */
      public static Validator validator;
      /**
       * No setter exists here for httpClient or validator, so they stay null unless the fields are
       * assigned directly. ApiClient then falls back to a default client and ignores the null
       * validator.
       */
      public static OkHttpClient httpClient;
      public static String baseUrl;
      public static final ClientConfig.Builder instance = new ClientConfig.Builder();
      /**
       * Starts as an empty list rather than null, so a config built without factories still passes
       * a list.
       */
      public static List<Converter.Factory> handlers = new ArrayList<>();

      public final OkHttpClient getHttpClient() {
         return httpClient;
      }

      public final List<Converter.Factory> getHandlers() {
         return handlers;
      }

      public final String getBaseUrl() {
         String value = baseUrl;
         if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
            throw null;
         }

         return value;
      }

      public final void setBaseUrl(String value) {
         Intrinsics.checkNotNullParameter(value, Texts.decode(""));
         baseUrl = value;
      }

      /**
       * Chaining form of setBaseUrl, for example instance.baseUrl(url).build().
       */
      public final ClientConfig.Builder baseUrl(String baseUrl) {
         Intrinsics.checkNotNullParameter(baseUrl, Texts.decode(""));
         setBaseUrl(baseUrl);
         return this;
      }

      public final ClientConfig build() {
         return new ClientConfig(this);
      }

      public final Validator getValidator() {
         return validator;
      }
   }
}

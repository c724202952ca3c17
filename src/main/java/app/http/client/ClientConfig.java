package app.http.client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import app.http.common.strings.Decoder;
import rest.StringDecoder;
import runtime.platform.support.Preconditions;

public final class ClientConfig {
   public final String baseUrl;
   public final OkHttpClient httpClient;
   public final List<StringDecoder.Factory> handlers;
   public final Validator validator;

   public final Validator getValidator() {
      return this.validator;
   }

   public final List<StringDecoder.Factory> getHandlers() {
      return this.handlers;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final OkHttpClient getHttpClient() {
      return this.httpClient;
   }

   public ClientConfig(ClientConfig.Builder builder) {
      Preconditions.checkParameterNotNull(builder, Decoder.decode(""));
      this.baseUrl = builder.getBaseUrl();
      this.httpClient = builder.getHttpClient();
      this.handlers = builder.getHandlers();
      this.validator = builder.getValidator();
   }

   public static final class Builder {
      public static Validator validator;
      public static OkHttpClient httpClient;
      public static String baseUrl;
      public static final ClientConfig.Builder instance = new ClientConfig.Builder();
      public static List<StringDecoder.Factory> handlers = new ArrayList<>();

      public final OkHttpClient getHttpClient() {
         return httpClient;
      }

      public final List<StringDecoder.Factory> getHandlers() {
         return handlers;
      }

      public final String getBaseUrl() {
         String value = baseUrl;
         if (value == null) {
            Preconditions.throwUninitializedProperty(Decoder.decode(""));
            throw null;
         }

         return value;
      }

      public final void setBaseUrl(String value) {
         Preconditions.checkParameterNotNull(value, Decoder.decode(""));
         baseUrl = value;
      }

      public final ClientConfig.Builder baseUrl(String baseUrl) {
         Preconditions.checkParameterNotNull(baseUrl, Decoder.decode(""));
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

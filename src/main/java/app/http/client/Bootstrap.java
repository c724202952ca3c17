package app.http.client;

import java.util.concurrent.atomic.AtomicBoolean;

import app.http.common.strings.Decoder;
import runtime.platform.support.ConstructorMarker;
import runtime.platform.support.Preconditions;

public final class Bootstrap {
   public static final Bootstrap.Companion Companion = new Bootstrap.Companion((ConstructorMarker) null);
   public static AtomicBoolean initialized = new AtomicBoolean(false);

   public static final AtomicBoolean getInitialized() {
      return initialized;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      // Copies the configuration into the shared ApiClient once.
      public final void initialize(ClientConfig config) {
         Preconditions.checkParameterNotNull(config, Decoder.decode(""));
         if (!Bootstrap.getInitialized().get()) {
            final ApiClient client = ApiClient.Companion.get();
            client.setBaseUrl(config.getBaseUrl());
            client.setHttpClient(config.getHttpClient());
            client.setHandlers(config.getHandlers());
            client.setValidator(config.getValidator());
            Bootstrap.getInitialized().set(true);
         }
      }
   }
}

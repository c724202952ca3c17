/*
 * Applies a ClientConfig to the shared ApiClient the first time initialize is called. An
 * AtomicBoolean flag turns later calls into no-ops.
 */
package app.http.client;

import java.util.concurrent.atomic.AtomicBoolean;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Bootstrap {
   public static final Bootstrap.Companion Companion = new Bootstrap.Companion((DefaultConstructorMarker) null);
   /**
    * Set only after all four values are copied, and nothing here resets it, so a second
    * configuration is never applied.
    */
   public static AtomicBoolean initialized = new AtomicBoolean(false);

   public static final AtomicBoolean getInitialized() {
      return initialized;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Copies the configuration into the shared ApiClient once.
      public final void initialize(ClientConfig config) {
         Intrinsics.checkNotNullParameter(config, Texts.decode(""));
         if (!Bootstrap.getInitialized().get()) {
            final ApiClient client = ApiClient.Companion.get();
            // These values reach the Retrofit service only if initialize runs before the first
            // getService call; after that, the built service ignores them.
            client.setBaseUrl(config.getBaseUrl());
            client.setHttpClient(config.getHttpClient());
            client.setHandlers(config.getHandlers());
            client.setValidator(config.getValidator());
            Bootstrap.getInitialized().set(true);
         }
      }
   }
}

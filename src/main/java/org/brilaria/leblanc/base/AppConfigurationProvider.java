package org.brilaria.leblanc.base;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Keep
public interface AppConfigurationProvider {

    /**
     * Static alias to the Companion singleton, so callers can reach getProvider through the
     * interface.
     */
    Companion Companion = AppConfigurationProvider.Companion.INSTANCE;

    /**
     * Returned as a packed ARGB color int, as the ColorInt annotation requires.
     */
    @ColorInt
    int providePrimaryColor(Context context);

    String provideCopyright(Context context);

    String provideUserAgreementUrl(Context context);

    String providePrivacyPolicyUrl(Context context);

    String providePersonalInfoManifestUrl(Context context);

    String provideThirdPartyInfoManifestUrl(Context context);

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * kotlin's lazy with no mode argument is synchronized, so concurrent first calls run the
         * ServiceLoader lookup only once.
         */
        public static final Lazy<AppConfigurationProvider> lazyProvider = LazyKt.lazy(new Function0<AppConfigurationProvider>() {

            @Override
            public AppConfigurationProvider invoke() {
                ServiceLoader<AppConfigurationProvider> loader = ServiceLoader.load(AppConfigurationProvider.class);
                // Counting walks the whole loader, so a second registration is detected before any
                // instance is handed out.
                int serviceSize = CollectionsKt.count(loader);
                if (serviceSize == 0) {
                    throw new IllegalStateException(("[SPI] 貌似你没有为 " + AppConfigurationProvider.class.getName() + " 提供实现.").toString());
                } else if (serviceSize != 1) {
                    throw new IllegalStateException(("[SPI] 貌似你为 " + AppConfigurationProvider.class.getName() + " 提供了多个实现(" + serviceSize + ").").toString());
                } else {
                    return CollectionsKt.first(loader);
                }
            }
        });

        public final AppConfigurationProvider getProvider() {
            Object value = lazyProvider.getValue();
            // Upholds the non-null contract; the initializer either returns a provider or throws.
            Intrinsics.checkNotNullExpressionValue(value, "<get-get>(...)");
            return (AppConfigurationProvider) value;
        }
    }
}

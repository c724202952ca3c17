/*
 * Lambda that ChannelRegistry wraps in its splash delegate: invoke asks ARouter for the provider
 * registered under ISplashChannel and returns it, cast to that type.
 */
package app.analytics.events2;

import com.weldeza.bridge.splash.ISplashChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$8 extends Lambda<ISplashChannel> implements Function0<ISplashChannel> {
    /**
     * Shared stateless instance, which ChannelRegistry's static block passes to LazyKt.lazy.
     */
    public static final ChannelRegistry$8 INSTANCE = new ChannelRegistry$8();

    public ChannelRegistry$8() {
        super(0);
    }

    @Override
    public final ISplashChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(ISplashChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (ISplashChannel) $this$serviceNotNullExtend$iv;
        }
        // This fails when ARouter finds no provider, so the splash delegate throws on first use
        // instead of caching null.
        throw new NullPointerException(Texts.decode(""));
    }
}

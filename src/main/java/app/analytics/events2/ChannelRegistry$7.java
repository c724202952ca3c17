/*
 * Kotlin lambda object returning the IHomeChannel service that ARouter finds, looked up anew on
 * every invoke. INSTANCE is shared.
 */
package app.analytics.events2;

import com.weldeza.bridge.home.IHomeChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$7 extends Lambda<IHomeChannel> implements Function0<IHomeChannel> {
    public static final ChannelRegistry$7 INSTANCE = new ChannelRegistry$7();

    public ChannelRegistry$7() {
        super(0);
    }

    @Override
    public final IHomeChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IHomeChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IHomeChannel) $this$serviceNotNullExtend$iv;
        }
        // If no provider is registered, this throws NullPointerException with a message from
        // Texts.decode instead of returning null.
        throw new NullPointerException(Texts.decode(""));
    }
}

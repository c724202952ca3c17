/*
 * Kotlin lambda object whose invoke asks ARouter for the IMineChannel service on every call. It is
 * shared through INSTANCE.
 */
package app.analytics.events2;

import com.weldeza.bridge.mine.IMineChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$10 extends Lambda<IMineChannel> implements Function0<IMineChannel> {
    public static final ChannelRegistry$10 INSTANCE = new ChannelRegistry$10();

    public ChannelRegistry$10() {
        super(0);
    }

    @Override
    public final IMineChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IMineChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IMineChannel) $this$serviceNotNullExtend$iv;
        }
        // When ARouter finds no provider, this throws NullPointerException with a Texts.decode
        // message, so a null channel is never returned.
        throw new NullPointerException(Texts.decode(""));
    }
}

/*
 * Kotlin lambda object that asks ARouter for the IAdsChannel service each time it is invoked. Its
 * INSTANCE is the shared copy.
 */
package app.analytics.events2;

import com.weldeza.bridge.ads.IAdsChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$6 extends Lambda<IAdsChannel> implements Function0<IAdsChannel> {
    public static final ChannelRegistry$6 INSTANCE = new ChannelRegistry$6();

    public ChannelRegistry$6() {
        super(0);
    }

    @Override
    public final IAdsChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IAdsChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IAdsChannel) $this$serviceNotNullExtend$iv;
        }
        // A missing ads service throws NullPointerException with a Texts.decode message, so
        // callers get a channel or an exception, never null.
        throw new NullPointerException(Texts.decode(""));
    }
}

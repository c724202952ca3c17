/*
 * Kotlin lambda object resolving the IExternalChannel service through ARouter on every invoke.
 * INSTANCE is shared by all users.
 */
package app.analytics.events2;

import com.weldeza.bridge.external.IExternalChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$4 extends Lambda<IExternalChannel> implements Function0<IExternalChannel> {
    public static final ChannelRegistry$4 INSTANCE = new ChannelRegistry$4();

    public ChannelRegistry$4() {
        super(0);
    }

    @Override
    public final IExternalChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IExternalChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IExternalChannel) $this$serviceNotNullExtend$iv;
        }
        // A failed lookup throws NullPointerException with a message from Texts.decode; a null
        // channel is never handed back.
        throw new NullPointerException(Texts.decode(""));
    }
}

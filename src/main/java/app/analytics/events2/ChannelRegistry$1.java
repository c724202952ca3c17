/*
 * Kotlin lambda object that looks up the IStepCounterChannel service through ARouter each time it
 * is invoked. Its single INSTANCE is shared, and nothing here caches the result.
 */
package app.analytics.events2;

import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$1 extends Lambda<IStepCounterChannel> implements Function0<IStepCounterChannel> {
    public static final ChannelRegistry$1 INSTANCE = new ChannelRegistry$1();

    public ChannelRegistry$1() {
        super(0);
    }

    @Override
    public final IStepCounterChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IStepCounterChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IStepCounterChannel) $this$serviceNotNullExtend$iv;
        }
        // A missing service throws NullPointerException with a message from Texts.decode rather
        // than returning null, so callers never get a null channel.
        throw new NullPointerException(Texts.decode(""));
    }
}

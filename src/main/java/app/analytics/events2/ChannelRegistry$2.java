/*
 * Kotlin lambda object that returns the IPhraseChannel service found through ARouter, looked up
 * again on every invoke. INSTANCE is the one shared copy.
 */
package app.analytics.events2;

import com.weldeza.bridge.phrase.IPhraseChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$2 extends Lambda<IPhraseChannel> implements Function0<IPhraseChannel> {
    public static final ChannelRegistry$2 INSTANCE = new ChannelRegistry$2();

    public ChannelRegistry$2() {
        super(0);
    }

    @Override
    public final IPhraseChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IPhraseChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IPhraseChannel) $this$serviceNotNullExtend$iv;
        }
        // No registered service ends in a NullPointerException with a message from Texts.decode
        // instead of a null result.
        throw new NullPointerException(Texts.decode(""));
    }
}

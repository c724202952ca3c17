/*
 * Kotlin lambda object whose invoke looks up the ICoinChannel service through ARouter each time. A
 * single INSTANCE is shared.
 */
package app.analytics.events2;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$5 extends Lambda<ICoinChannel> implements Function0<ICoinChannel> {
    public static final ChannelRegistry$5 INSTANCE = new ChannelRegistry$5();

    public ChannelRegistry$5() {
        super(0);
    }

    @Override
    public final ICoinChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(ICoinChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (ICoinChannel) $this$serviceNotNullExtend$iv;
        }
        // When ARouter returns null, this throws NullPointerException with a Texts.decode message
        // instead of returning null.
        throw new NullPointerException(Texts.decode(""));
    }
}

/*
 * Kotlin lambda object that fetches the IMakeMoneyChannel service from ARouter each time it is
 * invoked, shared through its INSTANCE field. The lookup is not cached here.
 */
package app.analytics.events2;

import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$3 extends Lambda<IMakeMoneyChannel> implements Function0<IMakeMoneyChannel> {
    public static final ChannelRegistry$3 INSTANCE = new ChannelRegistry$3();

    public ChannelRegistry$3() {
        super(0);
    }

    @Override
    public final IMakeMoneyChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IMakeMoneyChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IMakeMoneyChannel) $this$serviceNotNullExtend$iv;
        }
        // Without a provider, this throws NullPointerException carrying a Texts.decode message, so
        // the caller never receives null.
        throw new NullPointerException(Texts.decode(""));
    }
}

/*
 * Lambda for the WP channel delegate: invoke looks up the IWPChannel provider through ARouter and
 * returns it cast, using the same null check as the splash lambda.
 */
package app.analytics.events2;

import com.weldeza.bridge.wp.IWPChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChannelRegistry$9 extends Lambda<IWPChannel> implements Function0<IWPChannel> {
    public static final ChannelRegistry$9 INSTANCE = new ChannelRegistry$9();

    public ChannelRegistry$9() {
        super(0);
    }

    @Override
    public final IWPChannel invoke() {
        Object $this$serviceNotNullExtend$iv = ARouter.getInstance().navigation(IWPChannel.class);
        if ($this$serviceNotNullExtend$iv != null) {
            return (IWPChannel) $this$serviceNotNullExtend$iv;
        }
        // A null lookup throws NullPointerException, which reaches whoever first calls
        // getWpChannel or setEnabled.
        throw new NullPointerException(Texts.decode(""));
    }
}

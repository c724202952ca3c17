package app.analytics.events2;

import com.weldeza.bridge.wp.IWPChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$9 extends Lambda<IWPChannel> implements Factory<IWPChannel> {
    public static final AdManagerHolder$9 INSTANCE = new AdManagerHolder$9();

    public AdManagerHolder$9() {
        super(0);
    }

    @Override
    public final IWPChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IWPChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

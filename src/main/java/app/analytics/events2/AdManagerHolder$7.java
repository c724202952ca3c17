package app.analytics.events2;

import com.weldeza.bridge.home.IHomeChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$7 extends Lambda<IHomeChannel> implements Factory<IHomeChannel> {
    public static final AdManagerHolder$7 INSTANCE = new AdManagerHolder$7();

    public AdManagerHolder$7() {
        super(0);
    }

    @Override
    public final IHomeChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IHomeChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

package app.analytics.events2;

import com.weldeza.bridge.mine.IMineChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$10 extends Lambda<IMineChannel> implements Factory<IMineChannel> {
    public static final AdManagerHolder$10 INSTANCE = new AdManagerHolder$10();

    public AdManagerHolder$10() {
        super(0);
    }

    @Override
    public final IMineChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IMineChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

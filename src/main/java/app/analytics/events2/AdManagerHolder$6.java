package app.analytics.events2;

import com.weldeza.bridge.ads.IAdsChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$6 extends Lambda<IAdsChannel> implements Factory<IAdsChannel> {
    public static final AdManagerHolder$6 INSTANCE = new AdManagerHolder$6();

    public AdManagerHolder$6() {
        super(0);
    }

    @Override
    public final IAdsChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IAdsChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

package app.analytics.events2;

import com.weldeza.bridge.coin.ICoinChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$5 extends Lambda<ICoinChannel> implements Factory<ICoinChannel> {
    public static final AdManagerHolder$5 INSTANCE = new AdManagerHolder$5();

    public AdManagerHolder$5() {
        super(0);
    }

    @Override
    public final ICoinChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (ICoinChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

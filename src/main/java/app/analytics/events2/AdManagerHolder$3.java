package app.analytics.events2;

import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$3 extends Lambda<IMakeMoneyChannel> implements Factory<IMakeMoneyChannel> {
    public static final AdManagerHolder$3 INSTANCE = new AdManagerHolder$3();

    public AdManagerHolder$3() {
        super(0);
    }

    @Override
    public final IMakeMoneyChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IMakeMoneyChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

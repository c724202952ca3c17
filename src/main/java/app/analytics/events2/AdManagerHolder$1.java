package app.analytics.events2;

import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$1 extends Lambda<IStepCounterChannel> implements Factory<IStepCounterChannel> {
    public static final AdManagerHolder$1 INSTANCE = new AdManagerHolder$1();

    public AdManagerHolder$1() {
        super(0);
    }

    @Override
    public final IStepCounterChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IStepCounterChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

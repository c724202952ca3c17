package app.analytics.events2;

import com.weldeza.bridge.external.IExternalChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$4 extends Lambda<IExternalChannel> implements Factory<IExternalChannel> {
    public static final AdManagerHolder$4 INSTANCE = new AdManagerHolder$4();

    public AdManagerHolder$4() {
        super(0);
    }

    @Override
    public final IExternalChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IExternalChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

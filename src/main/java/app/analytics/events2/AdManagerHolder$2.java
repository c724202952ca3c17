package app.analytics.events2;

import com.weldeza.bridge.phrase.IPhraseChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$2 extends Lambda<IPhraseChannel> implements Factory<IPhraseChannel> {
    public static final AdManagerHolder$2 INSTANCE = new AdManagerHolder$2();

    public AdManagerHolder$2() {
        super(0);
    }

    @Override
    public final IPhraseChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (IPhraseChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

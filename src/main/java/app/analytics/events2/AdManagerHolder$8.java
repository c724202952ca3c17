package app.analytics.events2;

import com.weldeza.bridge.splash.ISplashChannel;

import runtime.platform.functions.Factory;
import runtime.platform.internal.Lambda;

import app.loader.Texts;
import app.routing.core.api.entry.Router;

public final class AdManagerHolder$8 extends Lambda<ISplashChannel> implements Factory<ISplashChannel> {
    public static final AdManagerHolder$8 INSTANCE = new AdManagerHolder$8();

    public AdManagerHolder$8() {
        super(0);
    }

    @Override
    public final ISplashChannel invoke() {
        Object $this$serviceNotNullExtend$iv = Router.getInstance().build(Texts.decode("")).navigation();
        if ($this$serviceNotNullExtend$iv != null) {
            return (ISplashChannel) $this$serviceNotNullExtend$iv;
        }
        throw new NullPointerException(Texts.decode(""));
    }
}

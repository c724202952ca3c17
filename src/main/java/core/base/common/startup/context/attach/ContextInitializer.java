package core.base.common.startup.context.attach;

import android.content.Context;

import app.ad.context.ContextHolder;

/**
 * Hands the context the application was attached with to the shared context holder.
 */
public final class ContextInitializer {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    private ContextInitializer() {
    }

    public final void init(Context base) {
        ContextHolder.instance.setContext(base);
    }
}

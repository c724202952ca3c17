package app.handler;

import app.core.model.CrashHandler;
import app.core.util.AppCrashConfig;

/**
 * Wraps an uncaught-exception handler: the wrapped one runs first; should it fail, the app's own
 * crash handler takes the crash.
 */
public final class HandlerWrapper implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler wrapped;
    private final int id;

    private HandlerWrapper(Thread.UncaughtExceptionHandler wrapped, int id) {
        this.wrapped = wrapped;
        this.id = id;
    }

    public static Thread.UncaughtExceptionHandler wrapExisting(Thread.UncaughtExceptionHandler existing, AppCrashConfig config) {
        return new HandlerWrapper(existing, config.getHandlerId());
    }

    public static Thread.UncaughtExceptionHandler wrapHandler(Thread.UncaughtExceptionHandler handler, int id) {
        return new HandlerWrapper(handler, id);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            wrapped.uncaughtException(t, e);
        } catch (Throwable failed) {
            CrashHandler own = CrashHandler.instance;
            if (own != null && own != wrapped) {
                own.uncaughtException(t, e);
            }
        }
    }

    @Override
    public String toString() {
        return "HandlerWrapper#" + id + "(" + wrapped + ")";
    }
}

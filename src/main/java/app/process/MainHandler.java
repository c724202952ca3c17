package app.process;

import android.os.Handler;
import android.os.Looper;

import runtime.jvm.internal.StringDecoder;

public final class MainHandler {
    public static final Companion Companion = new Companion((StringDecoder) null);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler getSharedHandler() {
        return mainHandler;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(StringDecoder marker) {
            this();
        }

        public final Handler getMainHandler() {
            return MainHandler.getSharedHandler();
        }

        public final Handler getHandler() {
            return getMainHandler();
        }
    }
}

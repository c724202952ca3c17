package app.loader.install;

import java.util.concurrent.atomic.AtomicBoolean;

import app.loader.install.listener.PatchListener;

public class ListenerHolder {

    public static PatchListener listener;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static PatchListener getListener() {
        return listener;
    }

    public static void setListener(PatchListener l) {
        listener = l;
    }
}
